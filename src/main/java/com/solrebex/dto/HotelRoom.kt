/*
 * Holds one room offer's nightly prices, bed types, cancellation, traveler, benefit, image and
 * amenity data as immutable values.
 */
package com.solrebex.dto

/**
 * Room type, bed types, benefits and images may be null, but amenities may not.
 */
data class HotelRoom(
    val roomType: String?,
    val grandTotalPerNight: Double,
    val basePricePerNight: Double,
    val totalTaxPerNight: Double,
    val currencyCode: String,
    val bedTypes: BedTypes?,
    val cancellation: Cancellation,
    val travelerDetails: TravelerDetails,
    val benefits: Benefits?,
    val images: List<HotelImage>?,
    val amenities: List<AmenityCategory>,
    val payAtHotel: Boolean
)
