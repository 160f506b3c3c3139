package com.pribeza.exchange.enums

/**
 * Candle intervals. The name is sent to the server as the interval, label is shown to the user
 * and durationMillis is the length of one candle.
 */
enum class TimeRange(val label: String, val durationMillis: Long) {
    INT_1m("1m", 60_000L),
    INT_5m("5m", 5 * 60_000L),
    INT_15m("15m", 15 * 60_000L),
    INT_30m("30m", 30 * 60_000L),
    INT_1h("1h", 3_600_000L),
    INT_4h("4h", 4 * 3_600_000L),
    INT_6h("6h", 6 * 3_600_000L),
    INT_12h("12h", 12 * 3_600_000L),
    INT_1d("1d", 24 * 3_600_000L),
    INT_1w("1w", 7 * 24 * 3_600_000L)
}
