/*
 * Holds helpers for number formatting and for opening a web screen, plus one piece of shared
 * mutable state: the last accepted click time, which isFastDoubleClick reads and writes on each
 * call. The three formatters pick the number of decimals by magnitude. formatCurrency and
 * formatCurrencyWithSeparators truncate, while formatCurrencyWithSuffix rounds through its format
 * patterns.
 */
package com.pay.password.utils

import android.content.Context
import android.content.Intent
import com.pay.password.ui.web.WebViewActivity
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object Utils {
    /**
     * Time in milliseconds of the last click accepted by isFastDoubleClick. Rejected clicks leave
     * it unchanged, so the one-second window is measured from the last accepted click.
     */
    private var lastClickTime: Long = 0

    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeDelta = time - lastClickTime
        // A delta of 0 (the same millisecond) or a negative one after a clock change counts as a
        // fresh click and resets the stamp.
        return if (timeDelta in 1..999) {
            true
        } else {
            lastClickTime = time
            false
        }
    }

    fun jumpToUrl(context: Context, url: String?) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", url)
        context.startActivity(intent)
    }

    fun formatCurrency(rate: Number?): String {
        val str = if (rate == null) "--" else {
            // Going through toString keeps the number's printed digits, and a Double NaN or
            // Infinity string throws NumberFormatException here. DOWN then truncates, so 1.23456
            // gives "1.234" and 0.0123456 gives "0.01234". Every negative value falls to the last
            // branch, so -5 gives "-5".
            val value = BigDecimal(rate.toString())
            if (value >= BigDecimal(1000)) {
                DecimalFormat("0.00").format(value.setScale(2, RoundingMode.DOWN))
            } else if (value >= BigDecimal(1)) {
                DecimalFormat("0.000").format(value.setScale(3, RoundingMode.DOWN))
            } else if (value >= BigDecimal("0.001")) {
                DecimalFormat("0.00000").format(value.setScale(5, RoundingMode.DOWN))
            } else {
                DecimalFormat("0.########").format(value.setScale(8, RoundingMode.DOWN))
            }
        }
        return str
    }

    fun formatCurrencyWithSuffix(rate: Number?): String = if (rate == null) "" else {
        val value = rate.toDouble()
        when {
            // Each branch divides by its threshold, so 1_500_000 gives "1.50M". %.2f rounds and
            // uses the default locale's decimal separator.
            value >= 1_000_000_000_000 -> String.format("%.2fT", value / 1_000_000_000_000.0)
            value >= 1_000_000_000 -> String.format("%.2fB", value / 1_000_000_000.0)
            value >= 1_000_000 -> String.format("%.2fM", value / 1_000_000.0)
            value >= 1_000 -> String.format("%.2fK", value / 1_000.0)
            else -> DecimalFormat("#.####").format(value)
        }
    }

    /**
     * The thresholds and scales mirror formatCurrency, so a change to one tier must be made in
     * both.
     */
    fun formatCurrencyWithSeparators(rate: Number?): String {
        val str = if (rate == null) "--" else {
            val value = BigDecimal(rate.toString())
            if (value >= BigDecimal(1000)) {
                // Only this tier groups digits: 1234567.891 -> "1,234,567.89". Every tier uses US
                // symbols.
                DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(value.setScale(2, RoundingMode.DOWN))
            } else if (value >= BigDecimal(1)) {
                DecimalFormat("0.000", DecimalFormatSymbols(Locale.US)).format(value.setScale(3, RoundingMode.DOWN))
            } else if (value >= BigDecimal("0.001")) {
                DecimalFormat("0.00000", DecimalFormatSymbols(Locale.US)).format(value.setScale(5, RoundingMode.DOWN))
            } else {
                DecimalFormat("0.########", DecimalFormatSymbols(Locale.US)).format(value.setScale(8, RoundingMode.DOWN))
            }
        }
        return str
    }
}
