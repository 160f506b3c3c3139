/*
 * Bundles optional search filter criteria; each defaults to null, so Filter() can be built with
 * none set.
 */
package com.solrebex.dto

data class Filter(
    val amenityCodes: List<String>? = null,
    val propertyTypeCodes: List<String>? = null,
    val priceRange: PriceRange? = null,
    val starRatings: StarRating? = null,
    val roomsAndBeds: Room? = null
)
