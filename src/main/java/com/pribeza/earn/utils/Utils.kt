/*
 * Gathers small helpers: a click debouncer keyed on one shared timestamp, three number formatters
 * that differ in null output, rounding and grouping, a locale-based agreement page picker and a
 * maturity label lookup.
 */
package com.pribeza.earn.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.pribeza.earn.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object Utils {

    /**
     * Shared by every caller of isFastDoubleClick, so a tap on one button also blocks a tap on
     * another within the window.
     */
    private var lastClickTime: Long = 0

    fun isFastDoubleClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime
        // Taps less than a second after the last accepted one are rejected without moving the
        // timestamp; a difference of zero falls outside the range and is accepted, as is the first
        // call since the timestamp starts at zero.
        return if (1 <= timeDiff && timeDiff < 1000) {
            true
        } else {
            lastClickTime = currentTime
            false
        }
    }

    fun formatCurrency(rate: Number?): String {

        if (rate == null) {
            return ""
        }

        val doubleValue: Double = rate.toDouble()

        // Up to eight fractional digits with trailing zeros dropped, rounded half-even; e.g. 1.50
        // gives 1.5 and 2.0 gives 2, with the decimal mark of the default locale.
        val formatter = DecimalFormat("#.########")

        return formatter.format(doubleValue)

    }

    fun formatCurrencyWithSuffix(rate: Number?): String {

        if (rate == null) {
            return ""
        }

        val doubleValue: Double = rate.toDouble()

        // Thresholds are checked largest first; e.g. 2,345,678 gives 2.35M. String.format uses the
        // default locale, so the decimal mark may be a comma.
        val formatted = if (doubleValue >= 1e12) {
            String.format("%.2fT", doubleValue / 1_000_000_000_000L)
        } else if (doubleValue >= 1e9) {
            String.format("%.2fB", doubleValue / 1_000_000_000)
        } else if (doubleValue >= 1e6) {
            String.format("%.2fM", doubleValue / 1_000_000)
        } else if (doubleValue >= 1000) {
            String.format("%.2fK", doubleValue / 1_000)
        } else {
            DecimalFormat("#.########").format(doubleValue)
        }

        return formatted

    }

    fun formatCurrencyWithSeparators(rate: Number?): String {
        if (rate == null) {
            return "--"
        }

        // Built from toString rather than the double so a value like 0.1 keeps its decimal form
        // instead of a binary expansion.
        val numericValue = BigDecimal(rate.toString())

        val formatted = when {
            // Every tier truncates with RoundingMode.DOWN instead of rounding, and Locale.US fixes
            // the dot and comma; e.g. 1234.567 shows as 1,234.56 and 0.0123456 as 0.01234.
            // Negative values are below every threshold and take the last branch.
            numericValue >= BigDecimal(1000) -> {
                // >= 1000 → 2 decimal places, thousands separators
                val scaled = numericValue.setScale(2, RoundingMode.DOWN)
                val formatter = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US))
                formatter.format(scaled)
            }
            numericValue >= BigDecimal(1) -> {
                // >= 1 → 3 decimal places, no separators
                val scaled = numericValue.setScale(3, RoundingMode.DOWN)
                DecimalFormat("0.000", DecimalFormatSymbols(Locale.US)).format(scaled)
            }
            numericValue >= BigDecimal("0.001") -> {
                // >= 0.001 → 5 decimal places, no separators
                val scaled = numericValue.setScale(5, RoundingMode.DOWN)
                DecimalFormat("0.00000", DecimalFormatSymbols(Locale.US)).format(scaled)
            }
            else -> {
                // < 0.001 → 8 decimal places, no separators
                val scaled = numericValue.setScale(8, RoundingMode.DOWN)
                // Unlike the fixed-width tiers above, trailing zeros are dropped here.
                DecimalFormat("0.########", DecimalFormatSymbols(Locale.US)).format(scaled)
            }
        }

        return formatted
    }

    /**
     * Picks the page from the first configured locale: one variant for zh with region TW, another
     * for any other zh, and the default page for all else.
     */
    fun getEarnAgreementUrl(context: Context): String {
        val locale = context.resources.configuration.locales[0]
        val language = locale.language
        val country = locale.country
        var webUrl = "https://vendor.example/legal/earn-service-agreement.htm"
        if (language == "zh" && country == "TW") {
            webUrl = "https://vendor.example/legal/earn-service-agreement.zh-TW.htm"
        } else if (language == "zh") {
            webUrl = "https://vendor.example/legal/earn-service-agreement.zh.htm"
        }
        return webUrl
    }

    /**
     * Matched case-insensitively; any other type yields an empty string rather than an error.
     */
    fun getMaturityType(context: Context, type: String): String {
        if (type.equals("FIXED", true)) {
            return ContextCompat.getString(context, R.string.fixed)!!
        } else if (type.equals("FLEXIBLE", true)) {
            return ContextCompat.getString(context, R.string.flexible)!!
        }
        return ""
    }

}
