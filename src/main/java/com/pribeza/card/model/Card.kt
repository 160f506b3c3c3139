package com.pribeza.card.model

import java.math.BigDecimal

/**
 * Describes one card's status, balance and physical-card and PIN options; no field has a default,
 * and minRechargeAmount is a BigDecimal while balance is a Double.
 */
data class Card(
    val cardStatus: String,
    val cardType: String,
    val id: Int,
    val number: String,
    val balance: Double,
    val physicalCardApplied: Boolean,
    val physicalCardStatus: String,
    val supplier: String,
    val canActivatePhysical: Boolean,
    val canSetPin: Boolean,
    val minRechargeAmount: BigDecimal,
    val firstTopUpDone: Boolean
)
