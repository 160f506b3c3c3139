/*
 * One bid and ask level, each as an amount and a price, with all four fields nullable.
 */
package com.pribeza.exchange.model

data class OrderBook(
    val bidAmount: Float?,
    val bidPrice: Float?,
    val askAmount: Float?,
    val askPrice: Float?
)
