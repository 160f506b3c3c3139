/*
 * Holds a time-based double-click guard, three number formatters and a locale-based agreement link
 * picker. Two formatters share the bands 1000, 1 and 0.001 and truncate toward zero. The suffix
 * formatter rounds through String.format instead.
 */
package com.pribeza.mine.utils

import android.content.Context
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object Utils {
    /**
     * A single shared timestamp, so one guard covers every caller.
     */
    private var lastClickTime: Long = 0

    /**
     * 是否是快速点击
     */
    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        // A call 1 to 999 ms after the last accepted one counts as fast and leaves the timestamp
        // unchanged. Calls at 0, 600 and 1100 ms return false, true and false.
        if (1L <= timeD && timeD < 1000L) {
            return true
        }
        lastClickTime = time
        return false
    }

    fun formatCurrency(rate: Number?): String {
        if (rate == null) {
            return "--"
        }
        // Converting through toString keeps the digits as printed, so 0.1 stays 0.1.
        val bigDecimal = rate.toString().toBigDecimal()
        // 根据数值大小动态保留小数位数
        val scale = when {
            bigDecimal >= BigDecimal(1000) -> 2
            bigDecimal >= BigDecimal(1) -> 3
            bigDecimal >= BigDecimal("0.001") -> 5
            else -> 8
        }
        // 1234.5678 keeps 2 places and prints "1234.56". 0.5 keeps 5 places and prints "0.50000".
        // Zero and negative values take 8 places with trailing zeros dropped. Output uses the
        // default locale's symbols.
        val roundedBigDecimal = bigDecimal.setScale(scale, RoundingMode.DOWN)
        return DecimalFormat(if (scale == 8) "0.########" else "0.${"0".repeat(scale)}").format(roundedBigDecimal)
    }


    fun formatCurrencyWithSuffix(rate: Number?): String {
        if (rate == null) {
            return ""
        }
        val rateValue = rate.toDouble()

        // 1_234_567 gives "1.23M". %.2f rounds rather than truncates and uses the default locale.
        return when {
            rateValue >= 1_000_000_000_000 -> { // T级别
                String.format("%.2fT", rateValue / 1_000_000_000_000)
            }
            rateValue >= 1_000_000_000 -> { // B级别
                String.format("%.2fB", rateValue / 1_000_000_000)
            }
            rateValue >= 1_000_000 -> { // M级别
                String.format("%.2fM", rateValue / 1_000_000)
            }
            rateValue >= 1000 -> { // K级别
                String.format("%.2fK", rateValue / 1000)
            }
            else -> {
                DecimalFormat("#.########").format(rateValue)
            }
        }
    }


    fun formatCurrencyWithSeparators(rate: Number?): String {
        if (rate == null) {
            return "--"
        }
        val bigDecimal = rate.toString().toBigDecimal()

        return when {  //数值大小动态格式化
            bigDecimal >= BigDecimal(1000) -> {
                val rounded = bigDecimal.setScale(2, RoundingMode.DOWN) // 高位数保留2位小数
                // 1234567.891 prints "1,234,567.89" with US separators on any device locale.
                DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(rounded) // 保留2位小数
            }
            bigDecimal >= BigDecimal(1) -> {
                val rounded = bigDecimal.setScale(3, RoundingMode.DOWN) // 保留3位小数
                // 1.5 truncates to 1.500 and prints "1.50".
                DecimalFormat("0.00#", DecimalFormatSymbols(Locale.US)).format(rounded) // 至少保留2位小数
            }
            bigDecimal >= BigDecimal("0.001") -> {
                val rounded = bigDecimal.setScale(5, RoundingMode.DOWN)  // 中位数保留5位小数
                DecimalFormat("0.00###", DecimalFormatSymbols(Locale.US)).format(rounded) // 至少保留2位小数
            }
            else -> {
                val rounded = bigDecimal.setScale(8, RoundingMode.DOWN)  // 保留8位小数
                // Zero and negative values land here, so 0 prints "0.00".
                DecimalFormat("0.00######", DecimalFormatSymbols(Locale.US)).format(rounded) // 至少保留2位小数
            }
        }
    }

    fun getEarnAgreementUrl(context: Context):String{
        val language = context.resources.configuration.locales[0].language
        val country = context.resources.configuration.locales[0].country

        // Traditional Chinese is chosen only for Taiwan. Other zh locales such as zh-HK get the
        // simplified page, and every other language gets the English one.
        val url = when {
            language == "zh" && country == "TW" -> {
                // 繁体中文用户
                "https://agreements.example/legal/Mining-Service-Agreement_zh-TW.htm"
            }
            language == "zh" -> {
                // 简体中文用户
                "https://agreements.example/legal/Mining-Service-Agreement_zh.htm"
            }
            else -> {
                // 默认英文用户
                "https://agreements.example/legal/Mining-Service-Agreement_en.htm"
            }
        }

        return url
    }

}
