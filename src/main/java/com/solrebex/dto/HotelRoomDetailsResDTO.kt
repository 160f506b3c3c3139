/*
 * Holds one hotel's name, address, descriptions, rating, amenities, price, images, room
 * categories, policies and requested rooms for a search.
 */
package com.solrebex.dto

/**
 * Only the two IDs, name and address are non-null.
 */
data class HotelRoomDetailsResDTO(
    val searchId: String,
    val hotelId: String,
    val hotelName: String,
    val sortDescription: String?,
    val address: Address,
    val description: String?,
    val rating: String?,
    val popularAmenities: List<AmenityCategory>?,
    val pricePerNight: Double?,
    val currencyCode: String?,
    val images: List<HotelImage>?,
    val roomCategories: List<RoomCategory>?,
    val policies: List<Policy>?,
    val requestedRooms: List<RequestedRoom>?
)
