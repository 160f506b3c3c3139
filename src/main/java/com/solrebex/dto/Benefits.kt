/*
 * Three booking perks: free cancellation, pay at hotel, breakfast.
 */
package com.solrebex.dto

data class Benefits(
    val cancellationAvailable: Boolean,
    val payAtHotel: Boolean,
    val breakfastIncluded: Boolean
)
