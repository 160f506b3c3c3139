/*
 * Builds a user-agent string by appending, in fixed order, package name, version name, device
 * model, SIM or locale country, stored language code, time zone, Android release and a device id,
 * with slashes and spaces separating the fields.
 */
package com.solrebex.utils

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

import com.solrebex.base.MyApplication

import java.util.TimeZone

object UserAgentUtils {

    fun getUserAgent(): String {
        val context = MyApplication.getContext()
        // If anything below throws, the string built so far is returned, so the result can be just
        // this prefix or be missing its later fields.
        var userAgent = "1 Fortune/"

        try {
            val packageName = context.packageName
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            val versionName = packageInfo.versionName

            // Spaces become underscores, so a model such as "Pixel 7" stays one token, "Pixel_7",
            // among the space-separated fields.
            val model = Build.MODEL.replace(" ", "_")
            userAgent = "1 Fortune/$packageName/$versionName/1 $model/"

            // Country from the SIM, else from the locale, else the fallback
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Fetched before the country lookup but only appended at the very end.
            val deviceId: String = getDeviceId()
            userAgent += "Android/"
            var countryCode = telephonyManager.simCountryIso
            if (countryCode.isNullOrBlank()) {
                countryCode = context.resources.configuration.locale.country
                if (countryCode.isNullOrBlank()) {
                    countryCode = "LK" // fallback
                }
            }
            userAgent += "$countryCode/"

            // Falls back to "en" when no language code has been stored.
            val locale = SpUtil.getString(SpUtil.LANGUAGE_CODE, "en")
            userAgent += "$locale "

            val timeZone = getCurrentTimeZone()
            userAgent += "$timeZone "

            // Closes with the Android release, the device id and a literal " 00".
            userAgent += "Android/${Build.VERSION.RELEASE}/$deviceId 00"

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return userAgent
    }

    // ID of the default time zone
    private fun getCurrentTimeZone(): String {
        return TimeZone.getDefault().id
    }

    private fun getDeviceId(): String {
        return DeviceIdUtil.getDeviceId(MyApplication.getContext())
    }
}
