/*
 * Groups a status, BookingData entries, a total price with currency, and stay fields; only rating
 * may be null.
 */
package com.solrebex.dto

data class BookHotelResDTO(

    val status: String,
    val data: List<BookingData>,
    val totalPrice: Double,
    val currencyCode: String,

    val hotelName: String,
    val checkInDate: String,
    val checkOutDate: String,
    val rating: String?,
)
