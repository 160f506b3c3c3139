/*
 * Turns a string into the lowercase hex MD5 digest of its UTF-8 bytes, 32 characters long.
 */
package com.pay.password.utils

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Utils {
    private fun getString(b: ByteArray): String {
        val builder = StringBuilder()
        for (j in b.indices) {
            // Kotlin bytes are signed, so -1 becomes 255 and prints as "ff".
            var i = b[j].toInt()
            if (i < 0) {
                i += 256
            }
            // Pads each byte to two digits, so 10 gives "0a" and the output length stays fixed.
            if (i < 16) {
                builder.append("0")
            }
            builder.append(Integer.toHexString(i))
        }
        return builder.toString()
    }

    fun small32(value: String): String {
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(value.toByteArray(StandardCharsets.UTF_8))
            val b = digest.digest()
            return getString(b)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // If MD5 is unavailable, callers get an empty string instead of an exception.
        return ""
    }

}
