package com.solrebex.dto

/**
 * Check-in and check-out dates, yyyy-MM-dd.
 */
data class StayDateTimeRange(
    val startDate: String,
    val endDate: String
)
