/*
 * Adds common headers to every outgoing request: content type, language, user agent, a signature
 * hash with its timestamp and, when one is stored, the login token. The user agent is reused from
 * shared preferences unless none is stored or the device language differs from the last recorded
 * tag. The rebuilt request is then passed down the chain.
 */
package com.pribeza.earn.http

import android.text.TextUtils
import com.pribeza.earn.base.AppConfig
import com.pribeza.earn.utils.CommonUtils
import com.pribeza.earn.utils.MD5Utils
import com.pribeza.earn.utils.SpUtil
import com.pribeza.earn.utils.UserAgentUtils
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class MyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newRequest = originalRequest.newBuilder()

        val oldAgent = SpUtil.getString("USER_AGENT", "")
        val languageTag = Locale.getDefault().toLanguageTag()
        val userAgent: String?

        if (CommonUtils.isEmpty(oldAgent)) {
            userAgent = UserAgentUtils.getUserAgent()
        } else if (languageTag != SpUtil.getString("LANGUAGE_TAG", "")) {
            // A changed language tag means a fresh user agent; storing the tag lets later requests
            // in the same language take the reuse branch.
            userAgent = UserAgentUtils.getUserAgent()
            SpUtil.putString("LANGUAGE_TAG", languageTag)
        } else {
            userAgent = oldAgent
        }

        val timestamp = System.currentTimeMillis().toString()
        val urlStr = originalRequest.url.toString()

        val headers = HashMap<String, String>()

        // Set Content-Type header
        if (urlStr.contains("createRechargeOrder")) {
            // Only URLs containing createRechargeOrder are sent as form data; all others declare
            // JSON and accept JSON.
            headers["Content-Type"] = "application/x-www-form-urlencoded"
        } else {
            headers["Content-Type"] = "application/json"
            headers["Accept"] = "application/json"
        }

        // Set language-specific headers
        when {
            // Simplified Chinese is checked before the broader zh test, so zh-Hans-CN gives
            // zh-Hans and zh-TW gives zh-Hant; other tags such as en-US pass through unchanged.
            languageTag.contains("Hans") || languageTag == "zh-CN" -> headers["Accept-Language"] = "zh-Hans"
            languageTag.contains("zh") -> headers["Accept-Language"] = "zh-Hant"
            languageTag.contains("vi") -> headers["Accept-Language"] = "vi"
            languageTag.contains("tr") -> headers["Accept-Language"] = "tr"
            else -> headers["Accept-Language"] = languageTag
        }

        // Add User-Agent
        headers["User-Agent"] = userAgent.toString()

        // Build the string that is signed with MD5
        val encodePath = originalRequest.url.encodedPath.removePrefix("//")
        // The signed string joins timestamp, key, user agent and path with no separators. The same
        // timestamp is sent as X-Timestamp, so both headers must come from this one value.
        val target = "$timestamp${AppConfig.IM_KEY}$userAgent$encodePath"

        // Calculate and add X-ST header
        val xst = MD5Utils.small32(target)
        headers["X-ST"] = xst
        headers["X-Timestamp"] = timestamp

        // Add token header if available
        val token: String? = (SpUtil.getString("token", ""))
        // Without a stored token, no Token header is sent.
        if (!TextUtils.isEmpty(token)) {
            headers["Token"] = token.toString()
        }

        // Apply headers to request
        headers.forEach { (key, value) ->
            newRequest.addHeader(key, value)
            // Secret header values are masked in the output
            println( "MyInterceptor: Adding Header - $key: ${if (key == "Token" || key == "beforeMd") "***" else value}")
        }

        // addHeader appends rather than replaces, so a header the original request already carried
        // under the same name stays next to the added one.
        val requestWithHeaders = newRequest.build()
        requestWithHeaders.headers.forEach { pair ->
            val (key, value) = pair
            println( "MyInterceptor: Final Request Header - $key: ${if (key == "Token" || key == "beforeMd") "***" else value}")
        }

        return chain.proceed(requestWithHeaders)
    }

}
