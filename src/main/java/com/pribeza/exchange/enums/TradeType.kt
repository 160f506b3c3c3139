package com.pribeza.exchange.enums

/**
 * Order side. The name is what the server receives as orderType.
 */
enum class TradeType {
    BUY,
    SELL
}
