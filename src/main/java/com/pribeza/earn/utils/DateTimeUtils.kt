/*
 * Converts server date strings and epoch timestamps into display text. The string parsers expect
 * either "yyyy-MM-dd" or "yyyy-MM-dd'T'HH:mm:ss". On blank or unparsable input they return an
 * empty string, or -1 for getDateGap, instead of throwing. The timestamp formatters accept seconds
 * or milliseconds and show "--" for zero or negative values. Output uses the device's default
 * locale and time zone, except getDateGap, which counts in UTC.
 */
package com.pribeza.earn.utils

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

    fun dateByWording(dateTime: String?): String {
        var dateTimeString = ""
        if (!dateTime.isNullOrBlank()) {
            try {
                val localDate = LocalDate.parse(
                    dateTime, DateTimeFormatter.ofPattern(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    )
                )

                val language = Locale.getDefault().language
                // Locale.CHINESE and SIMPLIFIED_CHINESE share the language code "zh", so any
                // Chinese locale, traditional included, gets the month-day-weekday pattern; every
                // other locale gets abbreviated weekday, day and month.
                val dateFormat = if ((language == Locale.CHINESE.language) || (language == Locale.SIMPLIFIED_CHINESE.language)) {
                    DateTimeFormatter.ofPattern("M月d日 E", Locale.CHINA)
                } else {
                    DateTimeFormatter.ofPattern("EEE, d MMM", Locale.getDefault())
                }
                dateTimeString = localDate.format(dateFormat)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return dateTimeString
    }

    fun dateTimeByDateWording(dateTime: String?): String {
        var dateTimeString = ""
        if (!dateTime.isNullOrBlank()) {
            try {
                // Only the date part is kept, although the pattern also requires the time. Input
                // with fractional seconds or a zone offset fails to parse and yields "".
                val localDate = LocalDate.parse(
                    dateTime, DateTimeFormatter.ofPattern(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        Locale.getDefault()
                    )
                )

                val language = Locale.getDefault().language
                val dateFormat = if ((language == Locale.CHINESE.language) || (language == Locale.SIMPLIFIED_CHINESE.language)) {
                    DateTimeFormatter.ofPattern("M月d日 E", Locale.CHINA)
                } else {
                    DateTimeFormatter.ofPattern("EEE, d MMM", Locale.getDefault())
                }
                dateTimeString = localDate.format(dateFormat)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return dateTimeString
    }

    fun getDateGap(date1: String?, date2: String?): Long {
        // -1 marks missing or unparsable input, so callers can tell it apart from a real gap of 0
        // days.
        var differenceInDays: Long = -1

        if (!date1.isNullOrBlank() && !date2.isNullOrBlank()) {
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // UTC avoids daylight-saving days of 23 or 25 hours. abs makes the argument order
                // irrelevant, and toDays truncates, so 172,800,000 ms or a little more gives 2.
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val firstDate = dateFormat.parse(date1)
                val secondDate = dateFormat.parse(date2)
                val difference = abs((secondDate?.time ?: 0L)- (firstDate?.time ?: 0L))
                differenceInDays = TimeUnit.MILLISECONDS.toDays(difference)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        return differenceInDays
    }

    fun getTimeFromDate(value: String?): String {
        var dateTimeString = ""
        if (!value.isNullOrBlank()) {
            try {
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val outputFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())

                // Keeps only hours and minutes of the parsed local date-time, with no zone
                // conversion.
                dateTimeString = LocalDateTime.parse(value, formatter).format(outputFormatter)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return dateTimeString
    }


    fun getDateAndTime(timestamp: Long): Pair<String, String> {
        if (timestamp <= 0) return "--" to "--"
        // 判断时间戳是秒还是毫秒
        val milliseconds = if (timestamp < 1_000_000_000_000L) { // 如果小于 13 位，转为毫秒
            // Example: the 10-digit seconds value 1_700_000_000 becomes 1_700_000_000_000 ms;
            // anything from 1_000_000_000_000 up is already in milliseconds.
            timestamp * 1000
        } else {
            timestamp
        }
        val date = Date(milliseconds)
        // Both formatters read the same Date, so the returned date and time strings always
        // describe one instant.
        val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

        val dateStr = dateFormat.format(date)
        val timeStr = timeFormat.format(date)
        return dateStr to timeStr
    }

    fun getDateTime(timestamp: Long): String {
        if (timestamp <= 0) return "--"
        // 判断时间戳是秒还是毫秒
        val milliseconds = if (timestamp < 1_000_000_000_000L) {
            timestamp * 1000
        } else {
            timestamp
        }
        val date = Date(milliseconds)
        // Same seconds-or-milliseconds rule as getDateAndTime, but returned as one string accurate
        // to the minute, in the default time zone.
        val dateTimeFormat = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())
        return dateTimeFormat.format(date)
    }

}
