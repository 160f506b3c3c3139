/*
 * Provides null-and-blank checks and lenient formatting helpers for loosely typed values. isEmpty
 * decides emptiness by type, and formatNull builds on it to turn empty values into an empty
 * string.
 */
package com.pribeza.card.util

import java.lang.reflect.Array
import java.util.Locale

object CommonUtils {
    /**
     * 判断空
     *
     * @param object 内容
     * @return isEmpty
     */
    fun isEmpty(`object`: Any?): Boolean {
        if (`object` == null) {
            return true
        }
        if (`object` is String) {
            // Characters up to and including space are trimmed, and the text "null" in any case
            // counts as empty, so " Null " is empty.
            if ("NULL".equals(`object`.trim { it <= ' ' }.uppercase(Locale.getDefault()))) {
                return true
            }
            if ("".equals(`object`.trim { it <= ' ' })) {
                return true
            }
        } else if (`object` is Collection<*>) {
            if (`object`.isEmpty()) {
                return true
            }
        } else if (`object` is Map<*, *>) {
            if (`object`.isEmpty()) {
                return true
            }
        } else if (`object`.javaClass.isArray) {
            if (Array.getLength(`object`) == 0) {
                return true
            }
        } else {
            try {
                // Other types are judged by their text, e.g. a StringBuilder holding "null" counts
                // as empty.
                return isEmpty(`object`.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }


    /**
     * 格式化字符串，若传入值为空,返回""
     */
    fun formatNull(`object`: Any): String {
        return if (isEmpty(`object`)) "" else `object`.toString()
    }

    /**
     * 格式化Long，若传入值为null,返回0
     *
     * @param obj
     * @return long
     */
    fun formatLong(obj: Any?): Long {

        // " 42 " gives 42 and null or blank gives 0, but non-numeric text such as "12.5" makes
        // toLong throw NumberFormatException.
        return if (obj != null && obj.toString().trim().isNotEmpty()){
            obj.toString().trim().toLong()
        }else{
            0
        }

    }
}
