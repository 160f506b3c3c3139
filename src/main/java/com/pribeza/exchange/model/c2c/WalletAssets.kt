package com.pribeza.exchange.model.c2c

import java.math.BigDecimal

/**
 * 钱包资产
 */
data class WalletAssets(
    val code: String,
    /**
     * 余额
     */
    val money: BigDecimal,
    /**
     * 冻结余额
     */
    val frozenMoney: BigDecimal,

    val userId: Long,

    val walletId: Long
)
