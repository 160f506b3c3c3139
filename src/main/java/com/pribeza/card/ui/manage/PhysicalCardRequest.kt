/*
 * Holds the card ids, cardholder name, postal address and pay password for a physical card
 * request, with every field defaulting to empty.
 */
package com.pribeza.card.ui.manage

data class PhysicalCardRequest(
    val addressLine1: String = "",
    val addressLine2: String = "",
    val cardIds: List<Int> = emptyList(),
    val city: String = "",
    val country: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val payPassword: String = "",
    val postalCode: String = "",
    val state: String = ""
)
