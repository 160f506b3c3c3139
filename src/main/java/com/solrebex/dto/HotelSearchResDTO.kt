/*
 * Hotel search result with a required searchId, traveler counts keyed by string, the stay range
 * and one page of hotels.
 */
package com.solrebex.dto

data class HotelSearchResDTO(
    val searchId: String,
    val city: String,
    val country: String,
    val travelerDetails: Map<String, Int>,
    val stayDateTimeRange: StayDateTimeRange,
    val numberOfRooms: Int,
    val hotels: PaginationDTO<HotelInfo>
)
