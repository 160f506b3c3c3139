/*
 * Reads server addresses, an IM key and a test switch from the app's manifest meta-data, using the
 * application context held by MyApplication. The three string values are read once, when AppConfig
 * is first touched, and kept for the life of the process, so MyApplication.init must run before
 * that first touch. isTest, in contrast, re-reads the meta-data on every access. Each lookup falls
 * back to a default instead of throwing.
 */
package com.pribeza.earn.base

import android.content.pm.PackageManager

/**
 * 服务器地址统一配置
 */
object AppConfig {
    //功能测试开关
    val isTest: Boolean
        get() {
            // Any failure, such as a missing meta-data bundle or a context that was never
            // initialised, is logged and read as false.
            return try {
                val appInfo =
                    MyApplication.getContext().packageManager.getApplicationInfo(
                        MyApplication.getContext().packageName,
                        PackageManager.GET_META_DATA
                    )
                val result = appInfo.metaData.getBoolean("is_Test", false)
                result
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }


    @Synchronized
    fun getApiUrl(): String {
        // Returns the fallback text when BASE_URL is absent or the lookup throws, so callers get a
        // string and never an exception.
        return try {
            val appInfo =
                MyApplication.getContext().packageManager.getApplicationInfo(
                    MyApplication.getContext().packageName,
                    PackageManager.GET_META_DATA
                )
            val result =
                appInfo.metaData.getString(
                    "BASE_URL",
                    "No Sever Address Configured",
                )
            result
        } catch (e: Exception) {
            e.printStackTrace()
            "No Sever Address Configured"
        }
    }

    @Synchronized
    fun getExchangeUrl(): String {
        return try {
            val appInfo =
                MyApplication.getContext().packageManager.getApplicationInfo(
                    MyApplication.getContext().packageName,
                    PackageManager.GET_META_DATA
                )
            val result =
                appInfo.metaData.getString(
                    "BASE_URL_EXCHANGE",
                    "No Sever Address Configured",
                )
            result
        } catch (e: Exception) {
            e.printStackTrace()
            "No Sever Address Configured"
        }
    }

    @Synchronized
    private fun getImKey(): String {
        return try {
            val appInfo =
                MyApplication.getContext().packageManager.getApplicationInfo(
                    MyApplication.getContext().packageName,
                    PackageManager.GET_META_DATA
                )
            val result =
                appInfo.metaData.getString(
                    "IM_KEY",
                    "No Sever Address Configured",
                )
            result
        } catch (e: Exception) {
            e.printStackTrace()
            "No Sever Address Configured"
        }
    }

    /**
     * Evaluated once, when the object is initialised; a fallback returned here stays for the whole
     * process.
     */
    val BASE_URL: String = getApiUrl()

    val BASE_URL_EXCHANGE: String = getExchangeUrl()

    val IM_KEY: String = getImKey()
}
