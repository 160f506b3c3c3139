/*
 * Holds a postal address; every field has a default, so Address() needs no arguments.
 */
package com.pribeza.card.model

data class Address(
    val id: Int = 0,
    val addressLine1: String = "",
    val addressLine2: String = "",
    val city: String = "",
    val postalCode: String = "",
    val countryCode: String = "",
    val country: Country = Country()
)
