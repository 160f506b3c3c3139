package com.solrebex.utils

import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * Device id for the User-Agent: MD5 of the Android ID (a random UUID when it is empty), kept in
 * the module prefs once made.
 */
object DeviceIdUtil {
    private const val DEVICE_ID = "DEVICE_ID"

    fun getDeviceId(context: Context): String {
        SpUtil.getString(DEVICE_ID, "")?.takeIf { it.isNotEmpty() }?.let { return it }
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString().replace("-", "")
        val deviceId = MD5Utils.small32(androidId)
        SpUtil.putString(DEVICE_ID, deviceId)
        return deviceId
    }
}
