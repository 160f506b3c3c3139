/*
 * Supplies the app's two server base URLs, read from the manifest meta-data keys C2C_HOST_URL and
 * BASE_URL, plus a fixed key string. Each URL is resolved once, when the object is first touched.
 * BaseApplication.init must have run before then; otherwise the context lookup throws and the
 * placeholder text is kept.
 */
package com.pay.password.base

import android.content.pm.PackageManager

object AppConfig {

    var C2C_BASE_URL: String = getC2CApiUrl()

    var CHAT_BASE_URL: String = getChatApiUrl()

    const val IM_KEY: String =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvEh3no7r/FGdgwhcb1fROhUjie7GAXt0Xt15QOlW9IKzvsMT68A1kDmV7CnIUyFT0zNr/1hQdPGO7wKpAmUMW54s2vk8Ty/E/4ue+bP1XQ2uxoACLKWJh4kV4ve2fVVsg75z0wKNBMG5Ps7558ee+f7O5fe31N4XStqerrTpvPvt8qR4dgIyWFBu+oEZnPKJkdrWhI+eySeF/9NL6/v+dNzkkyu9HTPPAowxYrJmEJ/1JX4XILIljUCvMgX4ZsQmrxDN6LRyi93Fw/qYsSh28MKrqcsbYqjJGWsM8HJC9WUyIyMs3wPwFSU2wT2EsKsTDfB5aZ9oVqSZV9m2bNvrhQIDAQAB"

    @Synchronized
    fun getC2CApiUrl(): String {
        return try {
            val context = BaseApplication.context
            val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // A missing metaData bundle makes this line throw, and the catch turns that into the
            // same placeholder as a missing key.
            applicationInfo.metaData.getString("C2C_HOST_URL") ?: "No Sever Address Configured"
        } catch (e: Exception) {
            e.printStackTrace()
            "No Sever Address Configured"
        }
    }

    @Synchronized
    fun getChatApiUrl(): String {
        return try {
            val context = BaseApplication.context
            val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            applicationInfo.metaData.getString("BASE_URL") ?: "No Sever Address Configured"
        } catch (e: Exception) {
            e.printStackTrace()
            "No Sever Address Configured"
        }
    }

}
