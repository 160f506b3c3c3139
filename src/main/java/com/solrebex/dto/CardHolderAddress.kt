/*
 * Four non-null String fields with no defaults make up a card holder's address.
 */
package com.solrebex.dto

data class CardHolderAddress(
    val street: String,
    val city: String,
    val postalCode: String,
    val countryCode: String
)
