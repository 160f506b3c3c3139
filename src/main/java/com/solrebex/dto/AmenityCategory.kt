/*
 * Named group of amenities with an optional category image.
 */
package com.solrebex.dto

data class AmenityCategory(
    val categoryName: String,
    val imageUrl: String?,  // Optional image
    val amenityList: List<Amenity>
)
