/*
 * Groups order-book levels under one currency string, which may be null.
 */
package com.pribeza.exchange.model

data class OrderBookWrapper(
    val orders: List<OrderBook>,
    val currency: String?
)
