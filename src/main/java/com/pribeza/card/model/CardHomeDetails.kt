/*
 * Bundles fee lists, cards, supplier fees and an encrypted key; only cards can be reassigned.
 */
package com.pribeza.card.model

data class CardHomeDetails(
    val cardFee: List<CardFee>,
    var cards: List<Card>,
    val encryptedAesKey: String,
    val keyExpireTime: Int,
    val supplierFees: List<Supplier>,
    val dealerLogoUrl: String?
)
