/*
 * Null and emptiness checks, plus small numeric parsing helpers, for loosely typed values. isEmpty
 * is the core check, and formatNull and isNotNull build on its result.
 */
package com.pribeza.mine.utils

import java.util.Locale

object CommonUtils {

    /**
     * Strings count as empty when blank or equal to the word null in any case. Collections, maps
     * and arrays count as empty when they have no elements. Any other object is judged by its
     * toString text, so an object that prints "null" is empty.
     */
    fun isEmpty(obj: Any?): Boolean {
        if (null == obj) return true

        when (obj) {
            is String -> {
                // Trimming every character up to ' ' also strips tabs and newlines, so "\t Null
                // \n" returns true.
                if ("NULL" == obj.trim { it <= ' ' }.uppercase(Locale.getDefault()) || "" == obj.trim { it <= ' ' }) {
                    return true
                }
            }

            is Collection<*> -> {
                if (obj.isEmpty()) {
                    return true
                }
            }

            is Map<*, *> -> {
                if (obj.isEmpty()) {
                    return true
                }
            }

            else -> {
                val temp = obj.javaClass
                if (temp.isArray) {
                    if (java.lang.reflect.Array.getLength(obj) == 0) {
                        return true
                    }
                } else {
                    try {
                        return isEmpty(obj.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        return false
    }

    fun formatNull(`object`: Any): String {
        return if (isEmpty(`object`)) "" else `object`.toString()
    }

    /**
     * Null or blank input gives 0. Other text must be a whole number, because parseLong throws
     * NumberFormatException on "1.5" or "abc".
     */
    fun formatLong(obj: Any?): Long {
        return if (obj == null || obj.toString().trim().isEmpty()) 0L else java.lang.Long.parseLong(
            obj.toString().trim())
    }

    fun isZero(text: String?): Boolean {
        // Compares numerically, so "0.00" counts as zero. Null or non-numeric text makes the chain
        // yield null, which returns false.
        return text?.toDoubleOrNull()?.compareTo(0.0) == 0
    }

    fun isSpecialCharacter(text: String?): Boolean {
        return "." == text
    }

    fun isNotNull(obj: Any?): Boolean {
        return !isEmpty(obj)
    }
}
