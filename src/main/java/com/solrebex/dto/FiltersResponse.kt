/*
 * Holds the available amenities and property types with a price range; every field is required and
 * non-null.
 */
package com.solrebex.dto

data class FiltersResponse(
    val amenities: List<Amenity>,
    val propertyTypes: List<PropertyType>,
    val priceRange: PriceRange
)
