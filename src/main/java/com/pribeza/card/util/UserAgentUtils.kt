/*
 * Builds a user agent string from the package name, app version, device model, country, language,
 * time zone, OS release and device id. Any exception stops the building, and whatever has been
 * appended so far is returned.
 */
package com.pribeza.card.util

import android.os.Build

import com.pribeza.card.base.BaseApplication

import java.util.Locale
import java.util.TimeZone

object UserAgentUtils {

    fun getUserAgent(): String {
        val appContext = BaseApplication.getContext()
        // If getPackageInfo throws, only this prefix is returned.
        var userAgent = "1 Fortune/"
        try {
            // 获取应用的包名和版本号
            val packageName: String = appContext.packageName
            val appVersion = appContext.packageManager.getPackageInfo(packageName, 0).versionName
            var deviceModel = Build.MODEL

            // Spaces in the model become underscores because later segments are separated by
            // spaces.
            userAgent = userAgent + packageName + "/" + appVersion + "/" + "1 " + deviceModel.replace(" ", "_") + "/"
            var deviceId = getDeviceId()

            userAgent = userAgent + "Android/"

            userAgent = userAgent + appContext.resources.configuration.locales[0].country + "/"

            var language = Locale.getDefault().language
            userAgent = "$userAgent$language "

            userAgent = userAgent + getCurrentTimeZone() + " "

            // Gives, for example, "1 Fortune/com.pribeza.card/1.0/1 Pixel_7/Android/US/en
            // Europe/London Android/14/<deviceId> 00".
            userAgent = userAgent + "Android/" + Build.VERSION.RELEASE + "/" + deviceId + " " + "00"

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return userAgent
    }


    private fun getCurrentTimeZone(): String {
        val tz = TimeZone.getDefault()
        return tz.id
    }

    private fun getDeviceId(): String {
        val appContext = BaseApplication.getContext()
        return DeviceIdUtil.getDeviceId(appContext)
    }

}
