package com.pribeza.exchange.model

/**
 * A candle of the currency against the base quote and the matching candle of the operating
 * currency; Utils.filterAndDivide divides the first by the second.
 */
data class CandleGraphDTO(
    val kline: CandleGraphModel?,
    val divider: CandleGraphModel?
)
