/*
 * Groups a card holder's name, contact details and nested address into one immutable value.
 */
package com.solrebex.dto

data class CardHolderDetails(
    val name: String,
    val surname: String,
    val email: String,
    val phone: String,
    val address: CardHolderAddress
)
