package com.pribeza.card.util

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Utils {
    /**
     * Encode bytes as a lowercase hex string
     *
     * @param bytes Bytes to encode
     * @return Hex string, two characters per byte
     */
    private fun getString(bytes: ByteArray): String {
        val sb = StringBuilder()
        for (i in bytes.indices) {
            // Bytes are signed, so adding 256 maps -128..-1 to 128..255. For example, -1 becomes
            // 255, which gives "ff".
            var a = bytes[i].toInt()
            if (a < 0) {
                a += 256
            }
            // Pads values below 16 so every byte takes two characters, e.g. 10 gives "0a".
            if (a < 16) sb.append("0")
            sb.append(Integer.toHexString(a))
        }
        return sb.toString()
    }

    /**
     * Return the 32-character lowercase hex MD5 digest
     *
     * @param value String to hash
     * @return Hex digest, or an empty string if MD5 is unavailable
     */
    fun small32(value: String): String {
        try {
            val instance = MessageDigest.getInstance("MD5")
            // UTF-8 is fixed so the digest does not depend on the platform charset.
            instance.update(value.toByteArray(StandardCharsets.UTF_8))
            return getString(instance.digest())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }
}
