package com.pay.password.https.c2c

/**
 * money and frozenMoney are parsed as Float, keeping about seven significant digits.
 */
data class WalletAssets(
    val code: String,
    val money: Float,
    val frozenMoney: Float,
    val userId: Long,
    val walletId: Long
)
