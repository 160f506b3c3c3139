package com.solrebex.utils

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Utils {

    // Byte array -> lowercase hex string, two digits per byte
    private fun toHex(bytes: ByteArray): String {
        val hexDigits = "0123456789abcdef"
        val sb = StringBuilder()
        for (b in bytes) {
            var i = b.toInt()
            // Kotlin's Byte is signed, so negatives are shifted up by 256: 0xAB reads as -85,
            // becomes 171, and splits into nibbles 10 and 11, giving "ab".
            if (i < 0) i += 256
            sb.append(hexDigits[i shr 4]).append(hexDigits[i and 0x0F])
        }
        return sb.toString()
    }

    // Lowercase 32-character MD5 of the UTF-8 bytes of value
    fun small32(value: String):String {
        return try {
            val instance = MessageDigest.getInstance("MD5")
            instance.update(value.toByteArray(StandardCharsets.UTF_8))
            toHex(instance.digest())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }
}
