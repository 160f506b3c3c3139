/*
 * Hashes text as UTF-8 with MD5 and returns 32 lowercase hex characters, or "" if MD5 is
 * unavailable.
 */
package com.pribeza.earn.utils

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Utils {
    private fun getString(b: ByteArray): String {
        var i: Int
        val buf = StringBuilder()
        for (offset in b.indices) {
            // Signed bytes are shifted to 0..255 and values under 16 get a leading zero, so -16
            // gives "f0" and 10 gives "0a".
            i = b[offset].toInt()
            if (i < 0) i += 256
            if (i < 16) buf.append("0")
            buf.append(Integer.toHexString(i))
        }

        return buf.toString()
    }

    fun small32(value: String): String {
        val result: String= try{
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(value.toByteArray(StandardCharsets.UTF_8))
            getString(messageDigest.digest())
        }catch (e: NoSuchAlgorithmException){
            e.printStackTrace()
            ""
        }
        return result
    }
}
