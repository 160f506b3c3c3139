/*
 * Provides null-or-blank checks and a grouped integer formatter for display. isEmpty is the core
 * test, and formatNull and isNotNull are built on it, so changing what counts as empty changes all
 * three.
 */
package com.solrebex.utils

import java.text.DecimalFormat
import java.util.Locale

object CommonUtils {

    /**
     * Groups digits in threes with no decimals, so 1234567 formats as "1,234,567" under a locale
     * that uses commas.
     */
    val mIntegerFormatter = DecimalFormat("#,###,###,##0")

    /**
     * Counts as empty: null, empty collections, empty maps, zero-length arrays, and strings that
     * are blank or read "null" in any case once trimmed. Any other object is judged by its
     * toString() through the same string rules.
     */
    fun isEmpty(obj: Any?): Boolean {
        if (obj == null) {
            return true
        }

        if (obj is String) {
            var text: CharSequence = obj
            var end = text.length - 1
            var start = 0
            var trimmingEnd = 0
            // Hand-rolled trim of chars <= ' ' from both ends. For example, "  Null " becomes "NULL" and counts as empty.
            while (start <= end) {
                var isTrimmable = text[if (trimmingEnd == 0) start else end] <= ' '
                if (trimmingEnd == 0) {
                    if (isTrimmable) {
                        start++
                    } else {
                        trimmingEnd = 1
                    }
                } else if (!isTrimmable) {
                    break
                } else end--
            }
            val STR_NULL: String =
                text.subSequence(startIndex = start, endIndex = end + 1).toString()
                    .uppercase(Locale.getDefault())
            if ("NULL" == STR_NULL) {
                return true
            }
            // The second pass repeats the same trim on the untouched text to test for blankness,
            // so "   " trims to "" and returns true.
            text = obj as CharSequence
            end = text.length - 1
            start = 0
            trimmingEnd = 0
            while (start <= end) {
                val isTrimmable = text[if (trimmingEnd == 0) start else end] <= ' '
                if (trimmingEnd == 0) {
                    if (isTrimmable) {
                        start++
                    } else {
                        trimmingEnd = 1
                    }
                } else if (!isTrimmable) {
                    break
                } else end--

            }
            if("" == text.subSequence(start, endIndex = end + 1).toString()){
                return true
            }
        }else {
            if (obj is Collection<*>) {
                return obj.isEmpty()
            }
            if (obj is Map<*, *>) {
                return obj.isEmpty()
            }
            // Arrays are neither a Collection nor a Map, so their length is read by reflection; a
            // non-empty array returns false without a toString check.
            val c: Class<*> = obj.javaClass
            if (c.isArray) {
                if (java.lang.reflect.Array.getLength(obj) == 0) {
                    return true
                }
            } else {
                try {
                    // For example, a StringBuilder holding " null " is treated as empty.
                    return isEmpty(obj.toString())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        return false
    }

    /**
     * Returns "" for anything isEmpty accepts, so the literal text "null" also becomes "".
     */
    fun formatNull(value: Any): String {
        return if (isEmpty(value))
            ""
        else
            value.toString()
    }

    fun isZero(text:String?):Boolean{
        // Parses the text as a Double, so "0" and "0.00" give true, while null or non-numeric text
        // gives false.
        return text?.toDoubleOrNull()?.compareTo(0.0)==0
    }

    fun isNotNull(obj: Any?): Boolean {
        return !isEmpty(obj)
    }

    fun formatMoney(value: Int?): String {
        // A null value prints as "0".
        return mIntegerFormatter.format(value?:0)
    }
}
