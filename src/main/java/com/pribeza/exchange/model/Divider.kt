/*
 * Holds open, close, high and low prices as mutable Float fields.
 */
package com.pribeza.exchange.model

data class Divider(
        var openPrice: Float,
        var closePrice: Float,
        var highPrice: Float,
        var lowPrice: Float
)
