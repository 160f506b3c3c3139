/*
 * Adds content-type, language, user-agent, timestamp, signature and optional token headers to
 * every request of the client it is installed on. One intercept call reads stored preferences,
 * fills a header map, derives X-ST from the timestamp, key, user agent and URL path, then appends
 * each entry to a copy of the request and prints it with the token masked.
 */
package com.pay.password.https

import android.text.TextUtils
import com.pay.password.utils.CommonUtils
import com.pay.password.utils.MD5Utils
import com.pay.password.utils.SpUtil
import com.pay.password.utils.UserAgentUtils
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

// Shared key mixed into the X-ST signature
private const val _KEY = "YOUR_SIGNING_KEY"

class MyInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()

        //--process User Agent
        var userAgent = SpUtil.getString("USER_AGENT", "")
        val language = Locale.getDefault().toLanguageTag()
        // An empty stored user agent is rebuilt. A stored one is also rebuilt when the device
        // language differs from the saved LANGUAGE_TAG, which is then updated.
        if (CommonUtils.isEmpty(userAgent)) {
            userAgent = UserAgentUtils.getUserAgent()
        } else {
            val languageTag = SpUtil.getString("LANGUAGE_TAG", "")
            if (language != languageTag) {
                userAgent = UserAgentUtils.getUserAgent()
                SpUtil.putString("LANGUAGE_TAG", language)
            }
        }

        val timestamp = System.currentTimeMillis().toString()

//---------------------------------------------------------------------request headers

        val url = original.url.toString()
        val headers = HashMap<String, String>()
        // Any URL containing createRechargeOrder is sent as a form, and every other URL declares
        // JSON.
        if (url.contains("createRechargeOrder")) {
            headers.put("Content-Type", "application/x-www-form-urlencoded")
        } else {
            headers.put("Content-Type", "application/json")
            headers.put("Accept", "application/json")
        }
        when {
            // Order matters, and the checks are case-sensitive. For example, zh-Hans-CN matches
            // here, zh-Hant-TW falls to the next branch, and plain zh-CN counts as simplified only
            // through its exact match.
            language.contains("Hans") || language == "zh-CN" -> headers.put("Accept-Language", "zh-Hans")
            language.contains("zh") -> headers.put("Accept-Language", "zh-Hant")
            language.contains("vi") -> headers.put("Accept-Language", "vi")
            language.contains("tr") -> headers.put("Accept-Language", "tr")
            else -> headers.put("Accept-Language", language)
        }
        headers.put("User-Agent", userAgent.toString())

        // X-ST
        val path = original.url.encodedPath.removePrefix("//")
        // X-ST and X-Timestamp come from the same timestamp string.
        val beforeMd: String = timestamp + _KEY + userAgent + path
        headers.put("X-ST", MD5Utils.small32(beforeMd))
        // X-Timestamp
        headers.put("X-Timestamp", timestamp)

        // Token
        val token = SpUtil.getString("token", "")
        if (!TextUtils.isEmpty(token)) {
            headers.put("Token", token.toString())
        }

        // addHeader appends, so any matching header on the original request is kept beside the new
        // one.
        for ((key, value) in headers) {
            builder.addHeader(key, value)
            val shown = if (key.equals("Token", true)) "***" else value
            println("MyInterceptor: Adding Header - $key: $shown")
        }

        val request = builder.build()
        
        // Log final headers after adding them
        for (header in request.headers) {
            val name = header.first
            val value = if (name.equals("Token", true)) "***" else header.second
            println("MyInterceptor: Final Request Header - $name: $value")
        }
        
        return chain.proceed(request)
    }
}
