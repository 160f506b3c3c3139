package com.solrebex.dto

/**
 * A hotel or room photo.
 */
data class HotelImage(
    val url: String
)
