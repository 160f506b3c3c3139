/*
 * Computes the MD5 digest of a string's UTF-8 bytes and renders it as lowercase hexadecimal.
 */
package com.pribeza.mine.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Utils {

    /**
     * Each byte becomes two hex digits: -1 is shifted to 255 and gives "ff", and 10 gets a leading
     * zero to give "0a".
     */
    private fun getString(bytes: ByteArray): String {
        val sb = StringBuilder()
        for (b in bytes) {
            var i: Int = b.toInt()
            if (i < 0) i += 256
            if (i < 16) sb.append("0")
            sb.append(Integer.toHexString(i))
        }
        return sb.toString()
    }

    /**
     * The 16 digest bytes give 32 characters. An empty string is returned if no MD5 provider is
     * available.
     */
    fun small32(value: String): String {
        return try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(value.toByteArray(Charsets.UTF_8))
            getString(digest.digest())
        } catch (nsae: NoSuchAlgorithmException) {
            nsae.printStackTrace()
            ""
        }
    }
}
