/*
 * Helpers for empty checks and number formatting. isEmpty is the core check, and formatNull and
 * isNotNull both depend on its rules.
 */
package com.share.utils

import java.text.DecimalFormat
import java.util.Locale

object CommonUtils {

    /**
     * Groups whole-number digits in threes with no decimals, so 1234567 becomes "1,234,567" using
     * the default locale's separator.
     */
    val mIntegerFormatter = DecimalFormat("#,###,###,##0")

    /**
     * Null counts as empty, and so does a string that trims to nothing or to "null" in any letter
     * case. Collections, maps and arrays are empty when their size is zero. Any other object is
     * judged by its toString() text.
     */
    fun isEmpty(obj: Any?): Boolean {
        if (obj == null) {
            return true
        }
        if (obj is String) {
            // Trimming drops every character up to and including the space character, so control
            // characters are removed too.
            val t = obj.trim { it <= ' ' }
            if ("NULL" == t.uppercase(Locale.getDefault())) {
                return true
            }
            if ("" == obj.trim { it <= ' ' }) {
                return true
            }
        } else if (obj is Collection<*>) {
            return obj.isEmpty()
        } else if (obj is Map<*, *>) {
            return obj.isEmpty()
        } else if (obj.javaClass.isArray) {
            return java.lang.reflect.Array.getLength(obj) == 0
        } else {
            return try {
                isEmpty(obj.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
        return false
    }

    /**
     * @param object: Obj
     * @return Null return empty string
     */
    fun formatNull(`object`: Any): String {
        return if (isEmpty(`object`)) "" else `object`.toString()
    }

    /**
     * @param text： String
     * @return true OR false
     */
    fun isZero(text: String?): Boolean {
        // Null or non-numeric text gives false, while "0", "0.00" and "0e5" all give true.
        return text?.toDoubleOrNull()?.let { it.compareTo(0.0) == 0 } ?: false
    }

    /**
     * @param obj： Obj
     * @return true OR false
     */
    fun isNotNull(obj: Any?): Boolean {
        return !isEmpty(obj)
    }

    fun formatMoney(value: Int?): String {
        // A null value is formatted as "0".
        return mIntegerFormatter.format(value ?: 0)
    }
}
