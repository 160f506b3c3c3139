/*
 * Returns the lowercase hex MD5 digest of a string's UTF-8 bytes.
 */
package com.pribeza.exchange.utils

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * MD5摘要工具
 */
object MD5Utils {
    private fun getString(byteArray: ByteArray): String {
        val sb = StringBuilder()
        for (b_o in byteArray) {
            var b = b_o.toInt()
            // Maps signed bytes to 0..255, e.g. -1 to 255 ("ff"); values under 16 get a leading
            // zero so every byte gives two hex digits.
            if (b < 0) b += 256
            if (b < 16) sb.append("0")
            sb.append(Integer.toHexString(b))
        }
        return sb.toString()
    }

    fun small32(str: String): String {
        try {
            val md5 = MessageDigest.getInstance("MD5")
            md5.update(str.toByteArray(StandardCharsets.UTF_8))
            val byteArray = md5.digest()
            return getString(byteArray)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // If MD5 is unavailable the result is an empty string.
        return ""
    }


}
