package com.pribeza.exchange.model

/**
 * One candle (REST list, KLINE event) or a 24-hour summary (MARKET_SUMMARY event). Prices are
 * Float because the chart entries take Float.
 */
data class CandleGraphModel(
    val currency: String?,
    val openTime: Long,
    val openPrice: Float,
    val closePrice: Float,
    val highPrice: Float,
    val lowPrice: Float,
    val quoteVolume: Double?,
    val currencyVolume: Double?
)
