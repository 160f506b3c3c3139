/*
 * Holds the money and frozen money for one code, tied to a user id and a wallet id.
 */
package com.pribeza.card.model.c2c

data class WalletAssets(
    val code: String,
    val money: Double,
    val frozenMoney: Double,
    val userId: Long,
    val walletId: Long
)
