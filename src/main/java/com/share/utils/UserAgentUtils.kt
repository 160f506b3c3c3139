/*
 * Builds a user-agent string from the package name, version name, device model, country code,
 * stored language code, time zone, OS release and device ID. The parts are appended in a fixed
 * order inside one try block. On any exception the method returns whatever it has built so far,
 * which is at least the starting prefix.
 */
package com.share.utils

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.share.base.MyApplication
import java.util.TimeZone

object UserAgentUtils {

    // 获取 User-Agent 方法，出错时返回已拼接的部分
    fun getUserAgent(): String {
        val context = MyApplication.getContext()
        // This starting value is returned as is if anything throws before the package segment is
        // built.
        var userAgent = "1 Fortune/"

        try {
            // 1. App 包名
            val appPackage = context.packageName

            // 2. App 版本号
            val appVersionName = context.packageManager.getPackageInfo(appPackage, 0).versionName

            // 3. App 版本代码
            val appVersionCode = "1"

            // 4. 设备型号
            val deviceManufacturerModel = "$appVersionCode ${Build.MODEL.replace(" ", "_")}"

            // This assigns rather than appends, so the prefix appears only once. For example,
            // package com.x, version 2.0 and model "Pixel 7" give "1 Fortune/com.x/2.0/1
            // Pixel_7/".
            userAgent = "1 Fortune/$appPackage/$appVersionName/$deviceManufacturerModel/"

            // 5. 电话服务
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // 6. 系统 ID
            val systemId = getDeviceId()

            userAgent += "Android/"

            // 7. 国家/地区编码（通过 SIM 卡国家/地区代码或用户手动设置）
            val countryCode = telephonyManager.simCountryIso?.takeIf { it.isNotBlank() }
                // 如果 SIM 国家代码不可用，则回退到用户设置的地区代码或者默认地区
                ?: context.resources.configuration.locale.country?.takeIf { it.isNotBlank() }
                ?: "LK"  // 如果都不可用，回退为斯里兰卡（默认值）
            // The SIM country comes first, then the locale country, then "LK"; a blank value at
            // any step moves on to the next.
            userAgent += "$countryCode/"

            // An unset language code gives "en", and a space instead of a slash separates it from
            // the time zone.
            userAgent += "${SpUtil.getString(SpUtil.LANGUAGE_CODE, "en")} "

            // 8. 当前时区
            userAgent += "${getCurrentTimeZone()} "

            // 9. Android 操作系统版本
            userAgent += "Android/${Build.VERSION.RELEASE}/$systemId 00"
        } catch (exception: Exception) {
            // The failure is only logged. If the telephony cast throws, the caller gets only the
            // text built up to the device model segment.
            exception.printStackTrace()
        }

        return userAgent
    }

    // 获取当前时区的 ID
    private fun getCurrentTimeZone(): String {
        // Only the default zone's ID is returned, for example "Asia/Colombo".
        val sb = StringBuilder()
        val currentTimeZone = TimeZone.getDefault()
        sb.append(currentTimeZone.id)

        return sb.toString()
    }

    // 获取设备 ID
    private fun getDeviceId(): String {
        return DeviceIdUtil.getDeviceId(MyApplication.getContext())
    }
}
