/*
 * Holds process-wide configuration: a private key and an AES key assigned at runtime, a constant
 * key string, and two server base URLs. The URLs are read from the app manifest's meta-data when
 * the object is first accessed.
 */
package com.pribeza.card.base

import android.content.pm.PackageManager
import java.security.PrivateKey

/**
 * App配置类
 */
object AppConfig {


    /**
     * RSA密钥
     */
    var privateKey: PrivateKey? = null

    /**
     * Both URLs are computed once when the object is initialized, so the application context must
     * already be available when AppConfig is first touched. They are vars and can be reassigned
     * later.
     */
    var C2C_BASE_URL = getC2CApiUrl()
    var CHAT_BASE_URL = getChatApiUrl()

    // RSA配置
    const val IM_KEY =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvEh3no7r/FGdgwhcb1fROhUjie7GAXt0Xt15QOlW9IKzvsMT68A1kDmV7CnIUyFT0zNr/1hQdPGO7wKpAmUMW54s2vk8Ty/E/4ue+bP1XQ2uxoACLKWJh4kV4ve2fVVsg75z0wKNBMG5Ps7558ee+f7O5fe31N4XStqerrTpvPvt8qR4dgIyWFBu+oEZnPKJkdrWhI+eySeF/9NL6/v+dNzkkyu9HTPPAowxYrJmEJ/1JX4XILIljUCvMgX4ZsQmrxDN6LRyi93Fw/qYsSh28MKrqcsbYqjJGWsM8HJC9WUyIyMs3wPwFSU2wT2EsKsTDfB5aZ9oVqSZV9m2bNvrhQIDAQAB"

    /**
     * AES密钥
     */
    var AES_KEY: String? = null

    /**
     * 获取服务器API url
     */
    @Synchronized
    fun getC2CApiUrl(): String {
        // Any failure, including a missing meta-data bundle, is caught and yields the placeholder
        // text, so callers get a non-URL string instead of an exception. getChatApiUrl follows the
        // same path with the BASE_URL key.
        return try {
            // 获取 Context
            val context = BaseApplication.getContext()

            // 获取 meta-data
            val applicationInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            val baseUrl = applicationInfo.metaData.getString("C2C_HOST_URL") ?: "No Sever Address Configured"
            baseUrl
        } catch (e: Exception) {
            e.printStackTrace()
            "No Sever Address Configured"
        }
    }

    /**
     * 获取服务器API url
     */
    @Synchronized
    fun getChatApiUrl(): String {
        return try {
            // 获取 Context
            val context = BaseApplication.getContext()

            // 获取 meta-data
            val applicationInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            val baseUrl = applicationInfo.metaData.getString("BASE_URL") ?: "No Sever Address Configured"
            baseUrl
        } catch (e: Exception) {
            e.printStackTrace()
            "No Sever Address Configured"
        }
    }

}
