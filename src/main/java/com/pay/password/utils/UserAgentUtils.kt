/*
 * Builds a user-agent string from fixed tokens and device data: package name, version name, model,
 * locale country and language, time zone id, OS release and the id from DeviceIdUtil. Segments are
 * joined with "/" and spaces. If any lookup throws, the exception is printed and the part built so
 * far is returned, so a failed package lookup leaves only the leading prefix.
 */
package com.pay.password.utils

import android.os.Build
import com.pay.password.base.BaseApplication
import java.util.Locale
import java.util.TimeZone

object UserAgentUtils {

    fun getUserAgent(): String {
        var result = "1" + " " + "Fortune" + "/"
        val context = BaseApplication.context
        try {
            val packageName = context.packageName
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val version = packageInfo.versionName
            result += "$packageName/"
            result += "$version/"
            result += "1" + " "
            val model = Build.MODEL
            // Spaces in the model become underscores so the model does not add separators, for
            // example "Pixel 7" becomes "Pixel_7".
            result += model.replace(" ", "_") + "/"
            // The id is nullable. A null value appears as the text "null" in the result.
            val deviceId = getDeviceId()
            result += "Android/"
            result += context.resources.configuration.locales[0].country + "/"
            result += Locale.getDefault().language + " "
            result += getCurrentTimeZone() + " "
            result += "Android/"
            result += Build.VERSION.RELEASE + "/"
            result += "$deviceId "
            result += "00"

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 获取当前默认时区ID
     */
    private fun getCurrentTimeZone(): String {
        return TimeZone.getDefault().id
    }

    private fun getDeviceId(): String? {
        return DeviceIdUtil.getDeviceId(BaseApplication.context)
    }
}
