/*
 * Pairs a traveler description text with a room count, both kept as strings.
 */
package com.solrebex.dto

data class TravelerDetailItem(
    val travelerText: String,
    val roomCount: String
)
