package com.pribeza.card.model

/**
 * Holds a card's number, balance and status, plus cvv and expiry month and year as strings, and an
 * encrypted value.
 */
data class CardDetails(
    val balance: Double,
    val cardStatus: String,
    val cardType: String,
    val cvv: String,
    val expireMonth: String,
    val expireYear: String,
    val id: Int,
    val number: String,
    val encrypted: String
)
