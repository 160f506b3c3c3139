/*
 * Wrapper holding the list of bed types for a room.
 */
package com.solrebex.dto

data class BedTypes(
    val bedType: List<BedType>
)
