/*
 * Produces a device identifier and keeps it in a file. getDeviceId returns the file's contents
 * when they are non-empty. Otherwise it joins the IMEI and the MAC address, skipping either one if
 * it throws. It uses a random UUID only when both give nothing. The result is hashed with MD5 into
 * 32 lowercase hex characters and written back. Reading and writing both use getDevicesDir, whose
 * location depends on the external storage state at the time of each call.
 */
package com.share.utils

import android.content.Context
import android.os.Environment
import android.telephony.TelephonyManager
import com.share.base.MyApplication
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.NetworkInterface
import java.net.SocketException
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

/**
 * @description: Generate device ID
 */
object DeviceIdUtil {

    private const val DEVICES_FILE_NAME = ".DEVICES"
    private const val CACHE_DEVICES_DIR = "ican/devices"

    /**
     * Reads the cached device ID, or null if it cannot be read.
     */
    private fun readDeviceID(context: Context): String? {
        // A missing file throws FileNotFoundException, which is an IOException. That gives null,
        // which sends getDeviceId down the generate path.
        val mDevicesFile = getDevicesDir(context)
        val sb = StringBuilder()
        try {
            val fis = FileInputStream(mDevicesFile)
            val bufferedReader = BufferedReader(InputStreamReader(fis, "UTF-8"))
            var ch: Int
            while (bufferedReader.read().also { ch = it } > -1) {
                sb.append(ch.toChar())
            }
            bufferedReader.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return sb.toString()
    }

    fun getDeviceId(context: Context): String {
        val strDevicesID = readDeviceID(context)
        // A cached value is returned as stored, without checking its format.
        if (!strDevicesID.isNullOrEmpty()) {
            return strDevicesID
        }

        val strDevicesId = StringBuilder()

        try {
            // IMEI
            val strIMEI = getIMEIStatus(context)
            if (!CommonUtils.isEmpty(strIMEI)) {
                strDevicesId.append(strIMEI)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // MAC
            val strMAC = getLocalMac().replace(":", "")
            strDevicesId.append(strMAC)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Random id
        if (strDevicesId.isEmpty()) {
            val uuid = UUID.randomUUID().toString()
            strDevicesId.append(uuid.replace("-", ""))
        }

        // For example, any input string becomes 32 lowercase hex characters, such as a 15-digit
        // IMEI plus a 12-character MAC.
        val strNewDevicesID = getMD5(strDevicesId.toString(), false)
        // The UUID branch fills the builder whenever it is empty, so this test always passes and
        // the ID is always saved.
        if (strDevicesId.isNotEmpty()) {
            saveDeviceID(strNewDevicesID, context)
        }
        return strNewDevicesID
    }

    private fun getIMEIStatus(context: Context): String {
        val mTelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return mTelephonyManager.imei
    }

    private fun getLocalMac(): String {
        val strMacAddr = StringBuilder()
        try {
            // eth1 is tried before wlan0. If neither interface exists, the result is "".
            var netInterface = NetworkInterface.getByName("eth1")
            if (netInterface == null) {
                netInterface = NetworkInterface.getByName("wlan0")
            }
            if (netInterface == null) {
                return ""
            } else {
                val addr = netInterface.hardwareAddress
                for (b in addr) {
                    // Each byte becomes two uppercase hex digits plus a colon, so bytes 0x0A and
                    // 0xFF give "0A:FF:". The trailing colon is then removed.
                    strMacAddr.append(String.format("%02X:", b))
                }
                if (strMacAddr.isNotEmpty()) {
                    strMacAddr.deleteCharAt(strMacAddr.length - 1)
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        return strMacAddr.toString()
    }

    private fun saveDeviceID(strDevicesID: String, context: Context) {
        val mDevicesFile = getDevicesDir(context)
        try {
            // Opening the stream overwrites any existing file.
            val fos = FileOutputStream(mDevicesFile)
            val outputStreamWriter = OutputStreamWriter(fos, "UTF-8")
            outputStreamWriter.write(strDevicesID)
            outputStreamWriter.close()
        }catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun getMD5(plainText: String, isUpper: Boolean): String {
        return try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(plainText.toByteArray())
            val result = digest.digest()
            bytesToHex(result, isUpper)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun bytesToHex(bytes: ByteArray, isUpper: Boolean): String {
        val md5str = StringBuilder()

        // Change bytes to hex
        var digital: Int
        for (b in bytes) {
            digital = b.toInt()
            // Adding 256 maps a negative signed byte into 0..255, so -1 becomes 255 and prints as
            // "ff".
            if (digital < 0) {
                digital += 256
            }
            // Values below 16 print as a single hex digit, so a zero is added first to keep every
            // byte exactly two characters.
            if (digital < 16) {
                md5str.append("0")
            }
            md5str.append(Integer.toHexString(digital))
        }
        return if (isUpper) {
            md5str.toString().uppercase(Locale.ROOT)
        } else {
            md5str.toString().lowercase(Locale.ROOT)
        }
    }

    /**
     * If the mount state differs between runs, a different file is read. A new ID is then
     * generated and saved there.
     */
    private fun getDevicesDir(context: Context): File {
        val mFile: File =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                File(getStorageDirectory(), DEVICES_FILE_NAME)
            } else  {
                File(context.filesDir, DEVICES_FILE_NAME)
            }

        return mFile
    }

    /**
     * @return root
     */
    private fun getStorageDirectory(): File? {
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // Above Android Q this uses the app's own external files directory. On Q and below it
            // uses the shared external storage root.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q) {
                // getExternalFilesDir
                MyApplication.context.getExternalFilesDir(null)
            } else {
                // Environment.getExternalStorageDirectory()
                Environment.getExternalStorageDirectory()
            }
        } else {
            Environment.getRootDirectory()
        }
    }
}
