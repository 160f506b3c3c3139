/*
 * Pairs a card type and currency code with five fee amounts, each a Double.
 */
package com.pribeza.card.model

data class CardFee(
    val cardType: String,
    val currencyCode: String,
    val firstChargeFee: Double,
    val monthlyFee: Double,
    val openFee: Double,
    val rechargeFee: Double,
    val physicalFee: Double
)
