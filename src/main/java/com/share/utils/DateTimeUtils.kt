/*
 * Parses date strings in fixed patterns and reformats them for display. Each method catches its
 * own parse errors and prints the stack trace instead of throwing. Callers therefore get "" (or -1
 * from getDateGap) when input is missing or malformed. The day-name wording follows the device
 * language: Chinese uses the "M月d日 E" pattern and other languages use "EEE, d MMM".
 * formatTimestampRelative takes its phrases from the app's string resources, so it needs a
 * Context.
 */
package com.share.utils

import android.content.Context
import com.share.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DateTimeUtils {
    /**
     * @param dateTime yyyy-MM-dd
     * @return format
     */
    fun dateByWording(dateTime: String?): String {
        // Stays "" when the input is blank or does not match yyyy-MM-dd exactly.
        var dateStr = ""
        if (!dateTime.isNullOrBlank()) {
            try {
                val format = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
                val localDate = LocalDate.parse(dateTime, format)
                val formatter: DateTimeFormatter =
                    when (Locale.getDefault().language) {
                        Locale.CHINESE.language, Locale.SIMPLIFIED_CHINESE.language -> {
                            DateTimeFormatter.ofPattern("M月d日 E", Locale.CHINA)
                        }
                        else -> DateTimeFormatter.ofPattern("EEE, d MMM", Locale.getDefault())
                    }
                dateStr = localDate.format(formatter)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dateStr
    }

    /**
     * @param dateTime yyyy-MM-dd'T'HH:mm:ss
     * @return format
     */
    fun dateTimeByDateWording(dateTime: String?): String {
        var dateStr = ""
        if (!dateTime.isNullOrBlank()) {
            try {
                val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                // Only the date part of the date-time string is kept and the time is dropped. A
                // string with fractional seconds or a zone suffix does not match the pattern and
                // yields "".
                val localDate = LocalDate.parse(dateTime, format)
                val formatter: DateTimeFormatter =
                    when (Locale.getDefault().language) {
                        Locale.CHINESE.language, Locale.SIMPLIFIED_CHINESE.language -> {
                            DateTimeFormatter.ofPattern("M月d日 E", Locale.CHINA)
                        }
                        else -> DateTimeFormatter.ofPattern("EEE, d MMM", Locale.getDefault())
                    }
                dateStr = localDate.format(formatter)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dateStr
    }

    /**
     * To cal the days of the dateTimes.
     * @param date1 yyyy-MM-dd
     * @param date2 yyyy-MM-dd
     * @return gap
     */
    fun getDateGap(date1: String?, date2: String?): Long {
        // -1 means one input was blank or could not be parsed. Otherwise the result is the
        // absolute number of whole days, so the order of the arguments does not matter.
        var gapDays: Long = -1

        if (!date1.isNullOrBlank() && !date2.isNullOrBlank()) {
            try {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // Parsing in UTC keeps every day exactly 24 hours long. Otherwise a
                // daylight-saving change could make toDays truncate the gap to one day fewer.
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val d1 = simpleDateFormat.parse(date1)
                val d2 = simpleDateFormat.parse(date2)
                // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead
                // of failing to parse.
                gapDays = TimeUnit.MILLISECONDS.toDays(abs((d2?.time ?: 0L) - (d1?.time ?: 0L)))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        return gapDays
    }

    /**
     * @param value yyyy-MM-dd'T'HH:mm:ss
     * @return HH:mm
     */
    fun getTimeFromDate(value: String?): String {
        var timeStr = ""
        if (!value.isNullOrBlank()) {
            try {
                val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val toFormat = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
                // LocalDateTime ignores any zone, so the time is shown exactly as written in the
                // string.
                val localDateTime = LocalDateTime.parse(value, format)
                timeStr = localDateTime.format(toFormat)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return timeStr
    }

    /**
     * Formats a timestamp (ISO format) into a relative time description.
     * @param timestamp ISO format string (e.g., "2023-10-15T14:30:00Z")
     * @return Relative time description (e.g., "2h ago")
     */
    fun formatTimestampRelative(context: Context, timestamp: String?): String {
        var result = ""
        if (!timestamp.isNullOrBlank()) {
            try {
                // A ZonedDateTime needs an offset or zone in the text. A string without one throws
                // here and the result stays "".
                val zonedDateTime = ZonedDateTime.parse(timestamp, DateTimeFormatter.ISO_DATE_TIME)
                val now = ZonedDateTime.now(ZoneId.systemDefault())

                // A timestamp in the future gives a negative duration, which falls into the "just
                // now" case.
                val duration = Duration.between(zonedDateTime, now)

                // Cases are checked in order. For example, 90 minutes fails the under-60 test and
                // shows as 1 hour. 20 days shows as 2 weeks. Anything of 30 days or more is shown
                // as an absolute date.
                result = when {
                    duration.toMinutes() < 1 -> context.getString(R.string.time_just_now)
                    duration.toMinutes() < 60 -> context.getString(R.string.time_minutes_ago, duration.toMinutes())
                    duration.toHours() < 24 -> context.getString(R.string.time_hours_ago, duration.toHours())
                    duration.toDays() < 7 -> context.getString(R.string.time_days_ago, duration.toDays())
                    duration.toDays() < 30 -> context.getString(R.string.time_weeks_ago, duration.toDays() / 7)
                    else -> zonedDateTime.format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.getDefault()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }
}
