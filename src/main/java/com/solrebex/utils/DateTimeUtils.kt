/*
 * Turns server date strings into short display text, extracts clock times and counts the days
 * between two dates. Blank input returns a fallback right away: "" for text results, -1 for the
 * day gap. Parse failures are caught and their stack trace is printed, so the caller gets the same
 * fallback instead of an exception. The display wording switches to a Chinese month-day-weekday
 * pattern when the device language is Chinese.
 */
package com.solrebex.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DateTimeUtils {
    /**
     * Expects yyyy-MM-dd input and returns an abbreviated weekday, day and month in the default
     * locale.
     */
    fun dateByWording(dateTime:String?):String{
        var formattedDate = ""
        if (dateTime.isNullOrBlank()){
            return formattedDate
        }
        try {
            val localDate = LocalDate.parse(
                dateTime, DateTimeFormatter
                    .ofPattern("yyyy-MM-dd", Locale.getDefault())
            )
            val language = Locale.getDefault().language
            // Locale.CHINESE and Locale.SIMPLIFIED_CHINESE share the language code "zh", so any
            // Chinese locale, traditional included, takes the Chinese pattern.
            val formatter =
                if (language == Locale.CHINESE.language || language == Locale.SIMPLIFIED_CHINESE.language)
                    DateTimeFormatter.ofPattern("M月d日 E", Locale.CHINA)
                else DateTimeFormatter.ofPattern("EEE, d MMM", Locale.getDefault())
            formattedDate = localDate.format(formatter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formattedDate
    }

    /**
     * Works like dateByWording, but the input also carries a time. The time must be present and
     * well formed for the parse to succeed, yet only the date part is kept for the output.
     */
    fun dateTimeByDateWording(dateTime:String?):String{
        var formattedDate = ""
        if (dateTime.isNullOrBlank()){
            return formattedDate
        }
        try {
            val localDate = LocalDate.parse(
                dateTime, DateTimeFormatter
                    .ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            )
            val language = Locale.getDefault().language
            val formatter =
                if (language == Locale.CHINESE.language || language == Locale.SIMPLIFIED_CHINESE.language)
                    DateTimeFormatter.ofPattern("M月d日 E", Locale.CHINA)
                else DateTimeFormatter.ofPattern("EEE, d MMM", Locale.getDefault())
            formattedDate = localDate.format(formatter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formattedDate
    }

    /**
     * Returns the absolute number of whole days between two yyyy-MM-dd strings, so argument order
     * does not matter; blank or unparseable input gives -1.
     */
    fun getDateGap(date1:String?,date2:String?):Long{
        if (date1.isNullOrBlank() || date2.isNullOrBlank()){
            return -1
        }
        var differenceInDays = -1L
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Parsing in UTC keeps every day exactly 86,400,000 ms long. In a zone with daylight
            // saving, a 23-hour day would give 82,800,000 ms, and toDays would truncate that to 0.
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date1 = dateFormat.parse(date1)
            val date2 = dateFormat.parse(date2)
            val differenceInMillis = abs((date2?.time ?: 0L) - (date1?.time ?: 0L))
            differenceInDays = TimeUnit.MILLISECONDS.toDays(differenceInMillis)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return differenceInDays
    }

    /**
     * Reduces a yyyy-MM-dd'T'HH:mm:ss string to hours and minutes, so a time part of 14:05:30
     * becomes "14:05"; seconds are dropped.
     */
    fun getTimeFromDate(value: String?): String {
        if (value.isNullOrBlank()){
            return ""
        }
        var formattedTime = ""
        try {
            val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outputFormat = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
            val localDateTime = LocalDateTime.parse(value, inputFormat)
            formattedTime = localDateTime.format(outputFormat)
        } catch (e:Exception){
            e.printStackTrace()
        }
        return formattedTime
    }
}
