/*
 * Holds one hotel's full details immutably: images, address, stay range, rooms, pricing, rate key
 * and status.
 */
package com.solrebex.dto

data class HotelAllDetailsResDTO(
    val searchId: String,
    val hotelName: String,
    val images: List<HotelImage>,
    val address: Address,
    val rating: String,
    val stayDateTimeRange: StayDateTimeRange,
    val rateKey: String,
    val rooms: List<HotelRoom>,
    val pricing: PricingDetails,
    val status: String
)
