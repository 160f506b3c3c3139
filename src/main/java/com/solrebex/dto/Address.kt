/*
 * Postal address with optional street, city, country, postcode and coordinates.
 */
package com.solrebex.dto

data class Address(
    val addressLine: String?,
    val city: String?,
    val country: String?,
    val postalCode: String?,
    val longitude: Double?,
    val latitude: Double?
)
