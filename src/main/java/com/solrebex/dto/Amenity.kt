/*
 * Single amenity identified by code and name, with an optional image.
 */
package com.solrebex.dto

data class Amenity(
    val code: String,
    val name: String,
    val imageUrl: String? = null // Optional
)
