/*
 * Turns server date strings and epoch timestamps into display text. The string methods parse fixed
 * patterns, print and swallow parse exceptions, and return an empty string when input is blank or
 * fails to parse (getDateGap returns -1 instead). The timestamp methods accept seconds or
 * milliseconds and return "--" for non-positive values. All output follows the device default
 * locale and time zone.
 */
package com.pribeza.mine.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DateTimeUtils {


    /**
     * Expects "yyyy-MM-dd" input. Outside Chinese locales the output is the weekday abbreviation,
     * the day and the abbreviated month name.
     */
    fun dateByWording(dateTime: String?):String {
        var wording = ""
        if (!dateTime.isNullOrBlank()) {
            try {
                val date = LocalDate.parse(dateTime,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault()))
                val lang = Locale.getDefault().language
                // Both constants have the language code "zh", so this matches any Chinese locale
                // whatever its country.
                wording = if (lang == Locale.CHINESE.language || lang == Locale.SIMPLIFIED_CHINESE.language)
                    date.format(DateTimeFormatter.ofPattern("M月d日 E", Locale.CHINA))
                else
                    date.format(DateTimeFormatter.ofPattern("EEE, d MMM", Locale.getDefault()))
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return wording
    }

    /**
     * Gives the same wording as dateByWording, but the input carries a time part that is parsed
     * and dropped, because the result is a LocalDate.
     */
    fun dateTimeByDateWording(dateTime: String?):String {
        var wording = ""
        if (!dateTime.isNullOrBlank()) {
            try {
                val date = LocalDate.parse(dateTime,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()))
                val lang = Locale.getDefault().language
                wording = if (lang == Locale.CHINESE.language || lang == Locale.SIMPLIFIED_CHINESE.language)
                    date.format(DateTimeFormatter.ofPattern("M月d日 E", Locale.CHINA))
                else
                    date.format(DateTimeFormatter.ofPattern("EEE, d MMM", Locale.getDefault()))
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return wording
    }

    /**
     * Returns the whole days between the two dates in either order. It returns -1 when either
     * input is blank or fails to parse.
     */
    fun getDateGap(date1: String?, date2: String?):Long {
        var day = -1L
        if (!date1.isNullOrBlank() && !date2.isNullOrBlank()) {
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // Parsing in UTC keeps every day at exactly 24 hours. A daylight-saving shift
                // could otherwise make a 3-day gap 2 days 23 hours, which toDays would truncate to
                // 2.
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val d1 = sdf.parse(date1)
                val d2 = sdf.parse(date2)
                val diff = abs((d2?.time ?: 0L)-(d1?.time ?: 0L))
                day = TimeUnit.MILLISECONDS.toDays(diff)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return day
    }

    /**
     * Returns the hour and minute of a "yyyy-MM-dd'T'HH:mm:ss" string, so a time part of 14:05:30
     * gives "14:05".
     */
    fun getTimeFromDate(value: String?): String {
        var time = ""
        if (!value.isNullOrBlank()) {
            try {
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val formatter2 = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
                time = LocalDateTime.parse(value, formatter).format(formatter2)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return time
    }

    fun getDateAndTime(timestamp: Long): Pair<String, String> {
        if (timestamp <= 0) return Pair("--", "--")
        // Values below 10^12 are treated as seconds, so 1_700_000_000 becomes 1_700_000_000_000
        // ms. A 13-digit millisecond value passes through unchanged.
        val adjusted = if (timestamp < 1_000_000_000_000L) {
            timestamp * 1000
        } else {
            timestamp
        }
        val date = Date(adjusted)
        // A new formatter is made on each call because SimpleDateFormat keeps internal state and
        // is not thread-safe.
        val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        return Pair(dateFormat.format(date), timeFormat.format(date))
    }

    /**
     * Uses the same seconds-or-milliseconds rule as getDateAndTime, but returns one string precise
     * to the minute.
     */
    fun getDateTime(timestamp: Long): String {
        if (timestamp <= 0) return "--"
        val adjusted = if (timestamp < 1_000_000_000_000L) {
            timestamp * 1000L
        } else {
            timestamp
        }
        val date = Date(adjusted)
        val format = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())
        return format.format(date)
    }
}
