/*
 * Holds a star-rating range as a minimum and a maximum integer.
 */
package com.solrebex.dto

data class StarRating(
    val minRate: Int,
    val maxRate: Int
)
