/*
 * Null-or-blank checks and small formatting helpers used by the other utilities. isEmpty is the
 * core test, and formatNull, isNotNull and the identifier check in DeviceIdUtil all go through it.
 */
package com.pribeza.earn.utils

import java.lang.reflect.Array
import java.text.DecimalFormat
import java.util.Locale

object CommonUtils {
    /**
     * Groups thousands and shows no decimals, so 1234567 becomes "1,234,567" where the default
     * locale groups with commas; null input is formatted as 0.
     */
    val mIntegerFormatter = DecimalFormat("#,###,###,##0")

    fun isEmpty(obj: Any?): Boolean {
        if (obj == null) {
            return true
        }
        if (obj is String) {
            // Strings are trimmed of every char at or below space, and "null" in any case counts
            // as empty, so "  Null " returns true.
            val str = obj.trim { it <= ' ' }
            if ("NULL".equals(str.uppercase(Locale.getDefault()))) {
                return true
            }
            return "" == str.trim { it <= ' ' }
        }
        if (obj is Collection<*>) {
            return obj.isEmpty()
        } else if (obj is Map<*, *>) {
            return obj.isEmpty()
        } else if (obj.javaClass.isArray) {
            return Array.getLength(obj) == 0
        } else {
            // Other types fall back to their toString, so an object that prints "null" or only
            // whitespace counts as empty, while the number 0 does not.
            try {
                return isEmpty(obj.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun formatNull(`object`: Any): String {
        return if (isEmpty(`object`)) "" else `object`.toString()
    }

    fun isZero(text: String?): Boolean {
        // Compares the parsed number, so "0.00" is zero; null or unparsable text gives false.
        return text?.toDoubleOrNull()?.compareTo(0.0) == 0
    }

    fun isSpecialCharacter(text: String?): Boolean {
        return ".".equals(text)
    }

    fun isNotNull(obj: Any?): Boolean {
        return !isEmpty(obj)
    }

    fun formatMoney(value: Int?): String {
        return mIntegerFormatter.format(value ?: 0)
    }

}
