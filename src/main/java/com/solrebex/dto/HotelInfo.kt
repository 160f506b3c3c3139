/*
 * Summarises one hotel: id, address, nightly price with currency code, numeric rating, review
 * count, nullable image URL.
 */
package com.solrebex.dto

data class HotelInfo(
    val hotelId: String,
    val hotelName: String,
    val address: Address,
    val pricePerNight: Double,
    val currencyCode: String,
    val rating: Double,
    val numberOfReviews: Int,
    val imageUrl: String?,
    val cancellationAvailable: Boolean
)
