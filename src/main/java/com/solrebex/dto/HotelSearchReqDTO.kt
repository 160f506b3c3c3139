/*
 * Hotel search request with location, per-room criteria and stay range; filters and searchId are
 * optional and default to null.
 */
package com.solrebex.dto

data class HotelSearchReqDTO(
    val locationCode: String,
    val rooms: List<RoomSearchRequest>,
    val stayDateTimeRange: StayDateTimeRange,
    val filters: Filter? = null,
    val searchId: String? = null
)
