/*
 * Holds one room offer: rate key, available room count, per-night grand total, base price and tax,
 * currency, beds, cancellation, images, benefits and traveler counts.
 */
package com.solrebex.dto

/**
 * Every property is nullable, so readers must handle any value being absent.
 */
data class RoomData(
    val index: Int?,

    val rateKey: String?,

    val noOfAvailableRooms: Int?,

    val grandTotalPerNight: Double?,

    val basePricePerNight: Double?,

    val totalTaxPerNight: Double?,

    val currencyCode: String?,

    val bedTypes: BedTypes?,

    val cancellation: Cancellation?,

    val images: List<HotelImage>?,

    val benefits: Benefits?,

    val travelerDetails: Map<String, Int>?,

    val payAtHotel: Boolean?
)
