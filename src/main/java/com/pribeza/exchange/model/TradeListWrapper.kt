package com.pribeza.exchange.model

/**
 * 历史成交
 * @param trades 成交记录
 * @param currency 货币
 */
data class TradeListWrapper(
    val trades: List<Trades>,
    val currency: String?
)
