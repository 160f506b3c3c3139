/*
 * Groups shared helpers: a click throttle that keeps one timestamp, formatters that turn numbers
 * into display text, and a candle filter. The filter drops recent candles and divides each
 * remaining candle's prices by its paired divider.
 */
package com.pribeza.exchange.utils

import com.pribeza.exchange.enums.TimeRange
import com.pribeza.exchange.model.CandleGraphDTO
import com.pribeza.exchange.model.CandleGraphModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object Utils {

    private var lastClickTime: Long = 0

    /**
     * A click 1 to 999 ms after the last accepted click is rejected without moving the timestamp.
     * The window is therefore measured from the accepted click. A gap of 0 ms counts as a new
     * click.
     */
    fun isFastDoubleClick(): Boolean {
            val time = System.currentTimeMillis()
            val timeD = time - lastClickTime
            if (1 <= timeD && timeD < 1000) {
                return true
            }
            lastClickTime = time
            return false
        }

    fun formatCurrency(rate: Number?): String {
        if (rate == null) return ""
        val num: Double = rate.toDouble()
        // Gives up to eight decimals with half-even rounding and no trailing zeros, e.g. 0.5 gives
        // "0.5". Separators follow the device locale.
        val formatter = DecimalFormat("#.########")
        return formatter.format(num)
    }

    fun formatCurrencyWithSuffix(rate: Number?): String {
        if (rate == null) return ""
        val num: Double = rate.toDouble()

        // Thresholds are checked from the largest down, e.g. 1_500_000 gives "1.50M". Negative
        // values always reach the last branch, e.g. -5000 gives "-5000".
        return when {
            num >= 1_000_000_000_000 -> {
                // 万亿
                String.format("%.2fT", num / 1_000_000_000_000)
            }
            num >= 1_000_000_000 -> {
                // 十亿
                String.format("%.2fB", num / 1_000_000_000)
            }
            num >= 1_000_000 -> {
                // 百万
                String.format("%.2fM", num / 1_000_000)
            }
            num >= 1_000 -> {
                // 千
                String.format("%.2fK", num / 1_000)
            }
            else -> {
                // 保留4位小数
                DecimalFormat("#.####").format(num)
            }
        }
    }

    fun formatCurrencyWithSeparators(rate: Number?): String {
        if (rate == null) return "--"
        // Going through toString keeps the written decimal, so 0.1 stays exactly 0.1 instead of
        // its binary expansion.
        val num: BigDecimal = BigDecimal(rate.toString())
        val formatter = when {
            // 等于或超出1000
            num >= BigDecimal(1000) -> {
                // Truncates instead of rounding, e.g. 1234.567 gives "1,234.56". Every branch
                // fixes US symbols, whatever the device locale.
                val scaledNum = num.setScale(2, RoundingMode.DOWN)
                DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(scaledNum)
            }

            // 等于或超出1
            num >= BigDecimal(1) -> {
                // E.g. 1.23456 gives "1.234".
                val scaledNum = num.setScale(3, RoundingMode.DOWN)
                DecimalFormat("0.000", DecimalFormatSymbols(Locale.US)).format(scaledNum)
            }

            // 等于或超出0.001
            num >= BigDecimal("0.001") -> {
                val scaledNum = num.setScale(5, RoundingMode.DOWN)
                DecimalFormat("0.00000", DecimalFormatSymbols(Locale.US)).format(scaledNum)
            }

            // 小于0.001
            else -> {
                // Zero and negatives land here, e.g. 0.0000123456789 gives "0.00001234" and 0
                // gives "0".
                val scaledNum = num.setScale(8, RoundingMode.DOWN)
                DecimalFormat("0.########", DecimalFormatSymbols(Locale.US)).format(scaledNum)
            }
        }
        return formatter
    }

    fun filterAndDivide(dtoList: List<CandleGraphDTO>, interval: TimeRange): List<CandleGraphModel> {
        val currentTime = System.currentTimeMillis()
        val durationMillis = interval.durationMillis // 根据 interval 获取相应的时间间隔

        // 过滤出openTime比当前时间至少早 durationMillis 的元素
        val filteredList = dtoList.filter { dto ->
            val openTime = dto.kline?.openTime ?: 0L
            // A missing kline counts as openTime 0 and passes this test, but it is removed by
            // filterNotNull below. With durationMillis 60_000, a candle opened 30 seconds ago is
            // dropped.
            openTime < currentTime - durationMillis
        }

        // 获取 kline 和 divider 进行相除
        val resultList = filteredList.map { dto ->
            val kline = dto.kline
            val divider = dto.divider

            // 对 kline 和 divider 中的值进行相除
            if (kline != null && divider != null) {
                // Each price is divided by the divider's matching field. copy keeps openTime and
                // the other fields unchanged.
                kline.copy(
                    openPrice = kline.openPrice / divider.openPrice,
                    closePrice = kline.closePrice / divider.closePrice,
                    highPrice = kline.highPrice / divider.highPrice,
                    lowPrice = kline.lowPrice / divider.lowPrice
                )
            } else {
                // divider 为空时保留原 kline，kline 为空时为 null
                kline
            }
        }.filterNotNull() // 排除空的结果

        return resultList
    }
}
