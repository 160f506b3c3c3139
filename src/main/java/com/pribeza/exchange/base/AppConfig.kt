/*
 * Reads settings from the app's own manifest meta-data through the package manager, using the
 * context held by BaseApplication. The three URLs and the IM_KEY value are read once, when the
 * object is first touched, and kept in private fields that the plain getters return. The public
 * get...Url functions and the two flags query the manifest again on every call. Each lookup falls
 * back to a fixed text, or to false for the flags, when the key is absent or the lookup throws, so
 * callers never receive null.
 */
package com.pribeza.exchange.base

import android.content.pm.PackageManager

object AppConfig {

    /**
     * Set on first access to AppConfig. If the context lookup throws at that moment, the fallback
     * text stays cached for the life of the process.
     */
    private val BASE_URL = getApiUrl()

    private val CHAT_BASE_URL = getChatApiUrl()

    private val C2C_BASE_URL = getC2CApiUrl()

    private val imKeyValue = getImKey()


    @Synchronized
    fun getApiUrl(): String {
        // If metaData is null, the call throws and the catch turns that into the fallback text,
        // the same result as a missing key.
        try {
            val context = BaseApplication.getContext()
            return (context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData.getString("BASE_URL_EXCHANGE")
                ?: "No Sever Address Configured")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "No Sever Address Configured"

    }

    @Synchronized
    fun getChatApiUrl(): String {
        try {
            val context = BaseApplication.getContext()
            return (context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData.getString("BASE_URL")
                ?: "No Sever Address Configured")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "No Sever Address Configured"

    }

    @Synchronized
    fun getC2CApiUrl(): String {
        try {
            val context = BaseApplication.getContext()
            return (context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData.getString("C2C_HOST_URL")
                ?: "No Sever Address Configured")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "No Sever Address Configured"

    }

    @Synchronized
    private fun getImKey(): String {
        try {
            val context = BaseApplication.getContext()
            return (context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData.getString("IM_KEY")
                ?: "No Sever Address Configured")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "No Sever Address Configured"

    }


    /**
     * Not cached: each call repeats the manifest lookup, and an absent key or any error gives
     * false.
     */
    fun isTest(): Boolean {
        try {
            val context = BaseApplication.getContext()
            return (context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData.getBoolean("is_Test", false))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false

    }

    fun isDirectDownload(): Boolean {
        try {
            val context = BaseApplication.getContext()
            return (context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData.getBoolean("is_Direct_Download", false))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false

    }

    /**
     * Returns the value cached at initialisation, unlike getApiUrl, which reads the manifest
     * again.
     */
    fun getBaseUrl(): String {
        return BASE_URL
    }

    fun getChatBaseUrl(): String {
        return CHAT_BASE_URL
    }

    fun getC2CBaseUrl(): String {
        return C2C_BASE_URL
    }

    fun getIM_KEY(): String {
        return imKeyValue
    }

}
