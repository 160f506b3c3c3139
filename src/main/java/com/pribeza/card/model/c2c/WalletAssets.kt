package com.pribeza.card.model.c2c

/**
 * Holds one wallet's balances, with frozenMoney kept apart from money.
 */
data class WalletAssets(
    val code: String,
    val money: Float,
    val frozenMoney: Float,
    val userId: Long,
    val walletId: Long
)
