/*
 * Combines Address, StayDateTimeRange, a HotelRoom list and PricingDetails with searchId and
 * rateKey; every field is non-null.
 */
package com.solrebex.dto

data class BookingDetailsResDTO(

    val searchId: String,
    val hotelName: String,
    val address: Address,
    val rating: String,
    val stayDateTimeRange: StayDateTimeRange,
    val rateKey: String,
    val rooms: List<HotelRoom>,
    val pricing: PricingDetails,
    val status: String
)
