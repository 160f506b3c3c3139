package com.pribeza.card.model

/**
 * Carries a card's id, number, type, status and balance; no field has a default.
 */
data class CardCreatedResponse(
    val balance: Double,
    val cardStatus: String,
    val cardType: String,
    val id: Int,
    val number: String
)
