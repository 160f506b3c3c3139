/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as a 32-character
 * lowercase hex string, with small32 handing the digest to getString for formatting.
 */
package com.share.utils

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Utility class for MD5 hashing operations
 */
object MD5Utils {
    // Converts bytes to a lowercase hex string, two digits per byte
    private fun getString(bytes: ByteArray): String {
        val builder = StringBuilder()


        for (index in bytes.indices) {
            var value = bytes[index].toInt()
            // Kotlin bytes are signed, so adding 256 maps a value such as -1 to 255.
            if (value < 0) {
                value += 256
            }

            // A value such as 10 would otherwise give just "a"; the padded "0a" keeps the output
            // at 32 characters.
            if (value < 16) {
                builder.append("0")
            }

            builder.append(Integer.toHexString(value))
        }

        return builder.toString()
    }

    fun small32(value: String): String {
        val result: String
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(value.toByteArray(StandardCharsets.UTF_8))
            val hash = digest.digest()
            result = getString(hash)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()

            // Returns an empty string when no MD5 provider is available.
            return ""
        }
        return result
    }
}
