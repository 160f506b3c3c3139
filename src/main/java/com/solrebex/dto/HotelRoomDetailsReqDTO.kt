/*
 * Pairs a search ID with a hotel ID; neither may be null.
 */
package com.solrebex.dto

data class HotelRoomDetailsReqDTO(
    val searchId: String,
    val hotelId: String
)
