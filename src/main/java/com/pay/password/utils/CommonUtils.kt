/*
 * Null and blank checks plus a numeric zero test. isEmpty counts null, blank strings, the word
 * "null" in any case, and empty collections, maps and arrays as empty. Any other object is judged
 * by its toString.
 */
package com.pay.password.utils

import java.util.Locale

object CommonUtils {
    fun isEmpty(`object`: Any?): Boolean {
        if (`object` == null)
            return true

        if (`object` is String) {
            // Trims every char up to space, so control characters count as blank too.
            val str = `object`.trim { it <= ' ' }
            // For example " Null " counts as empty.
            if ("NULL" == str.uppercase(Locale.getDefault())) return true
            if ("" == str) return true
        } else if (`object` is Collection<*>) {
            return `object`.isEmpty()
        } else if (`object` is Map<*, *>) {
            return `object`.isEmpty()
        } else if (`object`.javaClass.isArray) {
            return java.lang.reflect.Array.getLength(`object`) == 0
        } else {
            try {
                // For example, an object whose toString is "null" counts as empty.
                return isEmpty(`object`.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return false
    }

    fun formatNull(`object`: Any): String {
        return if (isEmpty(`object`)) "" else `object`.toString()
    }

    /**
     * "0.00" gives true. Non-numeric text or null gives false, because the null comparison result
     * is not 0.
     */
    fun isZero(amount: String?): Boolean {
        return amount?.toDoubleOrNull()?.compareTo(0.0) == 0
    }
}
