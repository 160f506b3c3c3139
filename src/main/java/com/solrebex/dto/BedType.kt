/*
 * Bed type label paired with how many beds of it.
 */
package com.solrebex.dto

data class BedType(
    val type: String,
    val count: Int
)
