/*
 * Builds a custom User-Agent string from the package name, app version, device model, locale
 * country, language, time zone, Android release and a device id, appended in a fixed order. If any
 * lookup throws, the stack trace is printed and the part built so far is returned, at least the
 * leading literal.
 */
package com.pribeza.earn.utils

import android.content.Context
import android.os.Build
import com.pribeza.earn.base.MyApplication
import java.util.Locale
import java.util.TimeZone

object UserAgentUtils {

    fun getUserAgent(): String {

        val contextApp: Context = MyApplication.getContext()

        var userAgent = "1 Fortune/"
        try {
            val packageName = contextApp.packageName
            val packageInfo = contextApp.packageManager.getPackageInfo(packageName, 0)
            val appVersion = packageInfo.versionName
            val deviceModel = Build.MODEL

            userAgent += packageName
            userAgent += "/"
            userAgent += appVersion
            userAgent += "/"
            userAgent += "1 "
            // Spaces in the model become underscores so they cannot be confused with the spaces
            // that separate segments.
            userAgent += deviceModel.replace(" ", "_")
            userAgent += "/"

            // The id is fetched here but only appended near the end, after the OS version.
            val deviceId = getDeviceId()
            userAgent += "Android/"

            // Country comes from the app's resource configuration, while the language below comes
            // from the JVM default locale, so the two can disagree.
            val countryCode = contextApp.resources.configuration.locales[0].country
            userAgent += countryCode
            userAgent += "/"

            val language = Locale.getDefault().getLanguage()
            userAgent += language
            userAgent += " "

            val timeZone = getCurrentTimeZone()
            userAgent += timeZone
            userAgent += " "

            val osName = "Android"
            val osVersion = Build.VERSION.RELEASE
            userAgent += osName
            userAgent += "/$osVersion"
            userAgent += "/$deviceId"
            userAgent += " 00"
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Example with package com.x, version 1.2, model Pixel 7, US, en, Europe/Berlin, release
        // 14 and id abc: the leading literal, then com.x/1.2/1 Pixel_7/Android/US/en Europe/Berlin
        // Android/14/abc 00.
        return userAgent
    }

    private fun getCurrentTimeZone(): String {
        val timeZone = TimeZone.getDefault()
        return timeZone.id
    }

    private fun getDeviceId(): String {
        return DeviceIdUtil.getDeviceId(MyApplication.getContext())
    }
}
