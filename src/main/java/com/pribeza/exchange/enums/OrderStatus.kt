package com.pribeza.exchange.enums

/**
 * Which list the chart screen shows under the chart.
 */
enum class OrderStatus {
    ORDER_BOOK,
    TRADES
}
