/*
 * One booking entry's identifiers, room count and price; price is a String, and roomType may be
 * null.
 */
package com.solrebex.dto

data class BookingData(
    val confirmationId: String,
    val bookingId: String,
    val roomType: String?,
    val numberOfRooms: Int,
    val price: String,
    val currencyCode: String
)
