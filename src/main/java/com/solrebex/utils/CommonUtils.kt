package com.solrebex.utils

import java.text.DecimalFormat
import java.util.Locale

object CommonUtils {

    val mIntegerFormatter = DecimalFormat("#,###,###,##0")

    /**
     * True for null, for strings that are blank or read "null" in any case after trimming, and for
     * empty collections, maps and arrays. Any other object is judged by its toString().
     */
    fun isEmpty(obj: Any?): Boolean {
        if (obj == null) {
            return true
        }

        if (obj is String) {
            var text: CharSequence = obj
            var text2 = text.length - 1
            var text3 = 0
            var strLength = 0
            // Hand-rolled trim of chars <= ' ' from both ends, with text3 as start and text2 as
            // end. For example, "  Null " becomes "NULL" and counts as empty.
            while (text3 <= text2) {
                var text4 = text[if (strLength == 0) text3 else text2] <= ' '
                if (strLength == 0) {
                    if (text4) {
                        text3++
                    } else {
                        strLength = 1
                    }
                } else if (!text4) {
                    break
                } else text2--
            }
            val STR_NULL: String =
                text.subSequence(startIndex = text3, endIndex = text2 + 1).toString()
                    .uppercase(Locale.getDefault())
            if ("NULL" == STR_NULL) {
                return true
            }
            // Same trim repeated, this time to test for an empty or whitespace-only string.
            text = obj as CharSequence
            text2 = text.length - 1
            text3 = 0
            strLength = 0
            while (text3 <= text2) {
                val ss = text[if (strLength == 0) text3 else text2] <= ' '
                if (strLength == 0) {
                    if (ss) {
                        text3++
                    } else {
                        strLength = 1
                    }
                } else if (!ss) {
                    break
                } else text2--

            }
            if("" == text.subSequence(text3, endIndex = text2 + 1).toString()){
                return true
            }
        }else {
            if (obj is Collection<*>) {
                val obj1: Collection<*> = obj
                return obj1.isEmpty()
            }
            if (obj is Map<*, *>) {
                val map: Map<*, *> = obj
                return map.isEmpty()
            }
            val c: Class<*> = obj.javaClass
            if (c.isArray) {
                if (java.lang.reflect.Array.getLength(obj) == 0) {
                    return true
                }
            } else {
                try {
                    // Recurses on the string form, so an object printing blank or "null" counts as
                    // empty.
                    return isEmpty(obj.toString())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        return false
    }

    /**
     * The literal text "null" is also returned as "".
     */
    fun formatNull(value: Any): String {
        return if (isEmpty(value))
            ""
        else
            value.toString()
    }

    fun isZero(text:String?):Boolean{
        // Compares numerically, so "0" and "0.00" are zero. Null or non-numeric text gives false.
        return text?.toDoubleOrNull()?.compareTo(0.0)==0
    }

    fun isNotNull(obj: Any?): Boolean {
        return !isEmpty(obj)
    }

    /**
     * Null formats as "0". 1234567 gives "1,234,567", with the separator taken from the default
     * locale.
     */
    fun formatMoney(value: Int?): String {
        return mIntegerFormatter.format(value?:0)
    }
}
