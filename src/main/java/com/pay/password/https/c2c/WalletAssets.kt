package com.pay.password.https.c2c

/**
 * money and frozenMoney are parsed as Double, keeping their cents at wallet sizes.
 */
data class WalletAssets(
    val code: String,
    val money: Double,
    val frozenMoney: Double,
    val userId: Long,
    val walletId: Long
)
