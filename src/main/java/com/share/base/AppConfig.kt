/*
 * Reads app settings from the manifest meta-data, using the application context that MyApplication
 * holds. BASE_URL and IM_KEY are computed once, when the object is first accessed. If
 * MyApplication has no context by then, getContext throws inside the try, and the fallback text is
 * kept for the rest of the process. isTest does a fresh lookup on every call and returns false on
 * any failure.
 */
package com.share.base

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log

object AppConfig {
    /**
     * Initialized during object construction, so a failed read at that point is never retried.
     */
    val BASE_URL: String = getApiUrl()
    val IM_KEY: String = getImKey()

    // Reads the server address from the manifest meta-data
    @Synchronized
    fun getApiUrl(): String {
        return try {
            val context: Context = MyApplication.getContext()
            val applicationInfo: ApplicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // A missing key gives the fallback text. A manifest with no meta-data bundle makes
            // metaData null, so the call throws and the catch returns the same text.
            val url = applicationInfo.metaData.getString("BASE_URL_FLIGHT") ?: "No Server Address Configured"
            Log.e("API_URL", "Loaded BASE_URL_FLIGHT: $url")
            url
        } catch (e: Exception) {
            Log.e("API_URL", "Error reading BASE_URL_FLIGHT", e)
            "No Server Address Configured"
        }
    }

    @Synchronized
    private fun getImKey(): String {
        return try {
            val context: Context = MyApplication.getContext()
            val applicationInfo: ApplicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // The fallback text here differs in spelling from the one in getApiUrl, so callers
            // comparing against it must use this exact string.
            applicationInfo.metaData.getString("IM_KEY_FLIGHT") ?: "No Sever Address Configured"
        } catch (e: Exception) {
            e.printStackTrace()
            "No Sever Address Configured"
        }
    }

    fun isTest(): Boolean {
        var isTest = false
        try {
            val context: Context = MyApplication.getContext()
            val applicationInfo: ApplicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // The default of false covers an absent key. A null meta-data bundle throws instead,
            // and isTest keeps its initial false.
            isTest = applicationInfo.metaData.getBoolean("is_Test", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTest
    }
}
