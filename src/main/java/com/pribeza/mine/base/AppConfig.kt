/*
 * Reads the server addresses, an IM key and a test flag from the `<meta-data>` entries in the
 * app's manifest, using the context that MyApplication holds. The four vals are filled once, when
 * AppConfig is first touched, and keep those values for the rest of the process.
 * MyApplication.init must therefore run before any access. Otherwise getContext throws, the catch
 * turns that into the fallback string, and the fallback stays stored for good.
 */
package com.pribeza.mine.base

import android.content.pm.PackageManager

object AppConfig {

    /**
     * Read once when the object initializes. Later calls to getApiUrl() run the lookup again but
     * do not change this value.
     */
    val BASE_URL = getApiUrl()
    val C2C_BASE_URL = getC2CApiUrl()
    val BASE_URL_EXCHANGE = getExchangeUrl()
    val IM_KEY = getImKey()

    @Synchronized
    fun getApiUrl(): String {
        return try {
            val context = MyApplication.getContext()
            val packageName = context.packageName
            val ai = context.packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            // metaData is null when the manifest declares no meta-data. The getString call then
            // throws, and the catch returns the fallback.
            val bundle = ai.metaData
            bundle.getString("BASE_URL") ?: "No Sever Address Configured"
        } catch (e: Exception) {
            e.printStackTrace()
            "No Sever Address Configured"
        }
    }

    @Synchronized
    fun getExchangeUrl(): String {
        return try {
            val context = MyApplication.getContext()
            val packageName = context.packageName
            val ai = context.packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            val bundle = ai.metaData
            bundle.getString("BASE_URL_EXCHANGE") ?: "No Sever Address Configured"
        } catch (e: Exception) {
            e.printStackTrace()
            "No Sever Address Configured"
        }
    }

    @Synchronized
    fun getC2CApiUrl(): String {
        return try {
            val context = MyApplication.getContext()
            val packageName = context.packageName
            val ai = context.packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            val bundle = ai.metaData
            bundle.getString("C2C_HOST_URL") ?: "No Sever Address Configured"
        } catch (e: Exception) {
            e.printStackTrace()
            "No Sever Address Configured"
        }
    }

    /**
     * Not cached: each call queries the package manager again.
     */
    fun isTest(): Boolean {
        return try {
            val context = MyApplication.getContext()
            val packageName = context.packageName
            val ai = context.packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            val bundle = ai.metaData
            // Gives false when "is_Test" is absent or is not stored as a boolean.
            bundle.getBoolean("is_Test", false)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @Synchronized
    private fun getImKey(): String {
        return try {
            val context = MyApplication.getContext()
            val packageName = context.packageName
            val ai = context.packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            val bundle = ai.metaData
            bundle.getString("IM_KEY") ?: "No Sever Address Configured"
        } catch (e: Exception) {
            e.printStackTrace()
            "No Sever Address Configured"
        }
    }
}
