/*
 * Pins a hotel at a Maps LatLng with price, rating and reviews; address is plain text and imageUrl
 * nullable.
 */
package com.solrebex.dto

import com.google.android.gms.maps.model.LatLng

data class HotelMapMarker(
    val latLng: LatLng,
    val price: Double,
    val currencyCode: String,
    val hotelName: String,
    val hotelId: String,
    val rating: Double,
    val numberOfReviews: Int,
    val imageUrl: String?,
    val address: String,
    val cancellationAvailable: Boolean
)
