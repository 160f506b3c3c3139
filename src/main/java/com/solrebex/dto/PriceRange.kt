/*
 * Holds minimum and maximum prices; the currency code is optional and defaults to null.
 */
package com.solrebex.dto

data class PriceRange(val minPrice: Double, val maxPrice: Double, val currencyCode: String? = null)
