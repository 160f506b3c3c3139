/*
 * Builds a device identifier once and then reuses it from a cache file. getDeviceId first asks
 * readDeviceID for the cached value. Only when that is missing or empty does it concatenate the
 * IMEI and a network MAC address, falling back to a random UUID if neither is available. It then
 * hashes the result with MD5 into 32 lowercase hex characters and writes it back with
 * saveDeviceID. readDeviceID and saveDeviceID share getDevicesDir, which picks external or
 * internal storage from the mount state at each call. A change in that state therefore hides the
 * cached ID, and a new one is built.
 */
package com.pribeza.earn.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import android.telephony.TelephonyManager
import com.pribeza.earn.base.MyApplication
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
 * 设备ID工具类
 * 生成设备号
 */
object DeviceIdUtil {

    private const val DEVICES_FILE_NAME = ".DEVICES"
    private const val CACHE_DEVICES_DIR = "ican/devices"

    fun getDeviceId(context: Context): String {
        // An empty file counts the same as no file, so a new ID is built instead of returning "".
        val id = readDeviceID(context)
        if (!id.isNullOrEmpty()) {
            //已经生成过deviceID。
            return id
        }
        val sb = StringBuilder()
        try {
            // Any exception here, such as a denied phone-state permission, is swallowed so the MAC
            // and UUID fallbacks still run.
            val androidId = getIMEIStatus(context)
            if (!CommonUtils.isEmpty(androidId)) {
                sb.append(androidId)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            // Colons are stripped, so "0A:FF" adds "0AFF". An exception thrown inside getLocalMac
            // also lands in this catch and adds nothing.
            val mac = getLocalMac().replace(":", "")
            sb.append(mac)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        //如果以上硬件标识数据均无法获得，
        //则DeviceID默认使用系统随机数，这样保证DeviceID不为空
        if (sb.isEmpty()) {
            sb.append(UUID.randomUUID().toString().replace("-", ""))
        }

        // Hashing gives a fixed 32-character lowercase value, whatever the length of the combined
        // identifiers.
        val md5 = getMD5(sb.toString(), false)
        if (sb.isNotEmpty()) {
            saveDeviceID(md5, context)
        }
        return md5
    }

    private fun readDeviceID(context: Context): String? {
        val file = getDevicesDir(context)

        val sb = StringBuilder()
        try {
            // A missing file throws FileNotFoundException, which is an IOException, so the method
            // returns null and getDeviceId builds a new ID.
            val fileInputStream = FileInputStream(file)
            val inputStreamReader = InputStreamReader(fileInputStream, "UTF-8")
            val bufferedReader = BufferedReader(inputStreamReader)
            var read: Int
            // Reads char by char until end of stream, keeping the file's whole contents with no
            // trimming.
            while (bufferedReader.read().also { read = it } > -1) {
                sb.append(read.toChar())
            }
            bufferedReader.close()

            return sb.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取设备标识符
     */
    private fun getIMEIStatus(context: Context): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.imei // 非系统应用无法获取
    }

    /**
     * 获取本机MAC地址：
     */
    private fun getLocalMac(): String {
        val sb = StringBuilder()
        try {
            var netInterFace: NetworkInterface?
            netInterFace = NetworkInterface.getByName("eth1")
            if (netInterFace == null) {
                netInterFace = NetworkInterface.getByName("wlan0")
            }
            if (netInterFace == null) {
                return ""
            } else {
                val addr = netInterFace.hardwareAddress

                for (b in addr) {
                    // Each byte prints as two uppercase hex digits plus a colon, and the trailing
                    // colon is removed, so bytes 0x0A and 0xFF give "0A:FF".
                    sb.append(String.format("%02X:", b))
                }
                if (sb.isNotEmpty()) {
                    sb.deleteCharAt(sb.length - 1)
                }


                return sb.toString()
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        return ""

    }

    /**
     * 保存DEVICE ID到 .DEVICES 文件。
     * @param devicesID
     */
    private fun saveDeviceID(devicesID: String, context: Context) {
        val file = getDevicesDir(context)
        try {
            // FileOutputStream replaces any previous content, so the file holds exactly one ID.
            val fileOutputStream = FileOutputStream(file)
            val outputStreamWriter = OutputStreamWriter(fileOutputStream, "UTF-8")
            outputStreamWriter.write(devicesID)
            outputStreamWriter.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun getMD5(message: String, isUpperCase: Boolean): String {
        var md5Str = ""
        try {
            val digest = MessageDigest.getInstance("MD5")
            val input = message.toByteArray(Charsets.UTF_8)
            val buff = digest.digest(input)
            //对生成的16字节数组进行补零操作
            md5Str = bytesToHex(buff, isUpperCase)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return md5Str
    }

    private fun bytesToHex(bytes: ByteArray, isUpperCase: Boolean): String {
        val md5str = StringBuilder()
        //把数组每一字节换成16进制连成md5字符串
        var digital: Int
        for (b in bytes) {
            // Bytes are signed, and adding 256 maps them to 0..255, so -1 becomes 255 ("ff") and 5
            // is padded to "05". MD5's 16 bytes therefore give 32 characters.
            digital = b.toInt()
            if (digital < 0) {
                digital += 256
            }
            if (digital < 16) {
                md5str.append("0")
            }
            md5str.append(Integer.toHexString(digital))
        }
        return if (isUpperCase) {
            md5str.toString().uppercase(Locale.ROOT)
        } else {
            md5str.toString().lowercase(Locale.ROOT)
        }
    }


    private fun getDevicesDir(context: Context): File {
        val externalStorageState = Environment.getExternalStorageState()
        val file: File
        // getStorageDirectory is used only while external storage is mounted; otherwise the app's
        // internal files directory is used.
        file = if (externalStorageState == Environment.MEDIA_MOUNTED){
            File(getStorageDirectory(),DEVICES_FILE_NAME)
        }else{
            File(context.filesDir, DEVICES_FILE_NAME)
        }

       return file
    }

    private fun getStorageDirectory(): File? {
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // Above Android 10 the app-specific external files directory is used; on Android 10
            // and below, the shared external storage root.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                MyApplication.getContext().getExternalFilesDir(null);
            } else {
                Environment.getExternalStorageDirectory();
            }
        } else {
            Environment.getRootDirectory();
        }
    }

}
