/*
 * Builds a user agent string from the package name, version name, device model, locale country and
 * language, time zone id, OS release and device id. If any step throws, the exception is printed
 * and whatever text was built so far is returned, at least the fixed prefix.
 */
package com.pribeza.exchange.utils

import android.os.Build
import com.pribeza.exchange.base.BaseApplication
import java.util.Locale
import java.util.TimeZone

object UserAgentUtils {

    fun getUserAgent(): String {
        var userAgent = "1 Fortune/"
        val context = BaseApplication.getContext()

        try {
            val packageName = context.packageName
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            val versionName = packageInfo.versionName
            val model = Build.MODEL
            // Spaces become underscores so the model stays one token, e.g. "Pixel 7" becomes
            // "Pixel_7".
            userAgent = ("1 Fortune/"
                    + packageName + "/"
                    + versionName + "/"
                    + "1 " + model.replace(" ", "_") + "/")

            // A null id is appended as the text "null".
            val deviceId = getDeviceId()
            userAgent += "Android/"
            userAgent += context.resources.configuration.locales[0].country + "/"
            userAgent += Locale.getDefault().language + " "
            // The zone id can hold its own slash, e.g. "Asia/Shanghai".
            userAgent += getCurrentTimeZone() + " "
            userAgent += "Android/" + Build.VERSION.RELEASE + "/" + deviceId + " 00"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return userAgent
    }

    private fun getCurrentTimeZone(): String {
        val tz = TimeZone.getDefault()
        return tz.id
    }

    private fun getDeviceId(): String? {
        return DeviceIdUtil.getDeviceId(BaseApplication.getContext())
    }
}
