/*
 * Builds a user-agent string piece by piece. It starts from a fixed prefix and adds the package
 * name and version, device model, locale country, default language, time zone id, Android release
 * and device id.
 */
package com.pribeza.mine.utils

import android.os.Build
import com.pribeza.mine.base.MyApplication
import java.util.Locale
import java.util.TimeZone

object UserAgentUtils {

    fun getUserAgent(): String {
        val context = MyApplication.getContext()
        var userAgent = "1 Fortune/"
        // If any lookup throws, the stack trace is printed and the part built so far is returned,
        // so the string can stop midway.
        try {
            // 获取包名和版本号
            val packageName = context.packageName
            val versionName = context.packageManager.getPackageInfo(packageName, 0).versionName

            // 获取设备型号（需处理空格）
            val deviceModel = Build.MODEL.replace(" ", "_")

            // 构建基础 User-Agent
            userAgent += "$packageName/$versionName/1 $deviceModel/"

            // 设备 ID
            val deviceId = getDeviceId()
            userAgent += "Android/"

            // 地区 (Locale)
            val country = context.resources.configuration.locales[0].country
            userAgent += "${country}/"

            // 语言 (从 Locale 获取)
            val language = Locale.getDefault().language
            userAgent += "$language "

            // 时区
            val timeZone = getCurrentTimeZone()
            userAgent += "$timeZone "

            // 获取 Android 版本
            val androidVersion = Build.VERSION.RELEASE // e.g., "10"
            userAgent += "Android/$androidVersion/$deviceId 00"

        } catch (e: Exception) {
            // 错误处理（可记录日志）
            e.printStackTrace()
        }

        return userAgent
    }

    private fun getCurrentTimeZone():String{
        return TimeZone.getDefault().id
    }

    private fun getDeviceId():String{
        return DeviceIdUtil.getDeviceId(MyApplication.getContext())
    }
}
