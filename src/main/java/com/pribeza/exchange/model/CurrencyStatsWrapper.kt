/*
 * Wraps a single CandleGraphModel; unlike CurrencyWrapper, it is not Serializable.
 */
package com.pribeza.exchange.model

data class CurrencyStatsWrapper(
        val candleGraphModel: CandleGraphModel
)
