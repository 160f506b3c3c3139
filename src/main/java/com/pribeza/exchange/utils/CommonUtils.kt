/*
 * Null, emptiness and zero checks for loosely typed values.
 */
package com.pribeza.exchange.utils

import java.lang.reflect.Array
import java.util.Locale
import kotlin.text.toDoubleOrNull

/**
 * 公共工具类
 */
object CommonUtils {
    /**
     * 判断传入的数据是否为空
     *
     * @param obj 需要判断的内容
     * @return true：为空；false：不为空
     */
    fun isEmpty(obj: Any?): Boolean {
        if (null == obj) return true
        // A string that is blank or whose trimmed text reads null in any case counts as empty;
        // collections, maps and arrays count as empty at size zero.
        return when (obj) {
            is String -> obj.trim { it <= ' ' }.uppercase(Locale.getDefault()) == "NULL" || obj.trim { it <= ' ' } == ""

            is Collection<*> -> obj.size == 0
            is Map<*, *> -> obj.size == 0
            else -> if (obj.javaClass.isArray) Array.getLength(obj) == 0 else {
                try {
                    isEmpty(obj.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
        }
    }

    /**
     * 判断给定的对象是否非空，如果非空则转换为字符串，否则返回空字符串。
     *
     * @param object
     */
    fun formatNull(`object`: Any): String {
        return if (isEmpty(`object`)) "" else `object`.toString()
    }

    fun isZero(input: String?): Boolean {
        val number = input?.toDoubleOrNull()
        // False for null, blank or non-numeric text; "0.00" parses to 0.0 and gives true.
        return number != null && number.compareTo(0.0) == 0
    }
}
