/*
 * Adds common headers to each outgoing request: content type, language, user agent, a signed
 * timestamp, and the saved login token when present. The user agent comes from preferences. It is
 * regenerated when none is saved or when the device language differs from the last stored tag.
 * Every header is also printed to standard output, with the Token value masked.
 */
package com.pribeza.card.http

import android.text.TextUtils
import com.pribeza.card.util.CommonUtils
import com.pribeza.card.util.MD5Utils
import com.pribeza.card.util.SpUtil
import com.pribeza.card.util.UserAgentUtils
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class MyInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        var userAgent = SpUtil.getString("USER_AGENT", "")

        val currentLanguage = Locale.getDefault().toLanguageTag()
        // When no agent is saved, a fresh one is built for this request, and neither it nor the
        // language tag is written back here.
        if (CommonUtils.isEmpty(userAgent)) {
            userAgent = UserAgentUtils.getUserAgent()
        } else {
            // On a language change, only the new tag is stored. The regenerated agent is used for
            // this request.
            if (currentLanguage != SpUtil.getString("LANGUAGE_TAG", "")) {
                userAgent = UserAgentUtils.getUserAgent()
                SpUtil.putString("LANGUAGE_TAG", currentLanguage)
            }
        }

        val time = System.currentTimeMillis().toString()

        val userToken = SpUtil.getString("token", "")
        val url = originalRequest.url.toString()
        val headerMap: MutableMap<String, String> = HashMap()
        // URLs containing createRechargeOrder get a form content type and no Accept header.
        if (url.contains("createRechargeOrder")) {
            headerMap["Content-Type"] = "application/x-www-form-urlencoded"
        } else {
            headerMap["Content-Type"] = "application/json"
            headerMap["Accept"] = "application/json"
        }
        // Set Accept-Language header
        if (currentLanguage.contains("Hans") || currentLanguage == "zh-CN") {
            headerMap["Accept-Language"] = "zh-Hans"
        } else if (currentLanguage.contains("zh")) {
            headerMap["Accept-Language"] = "zh-Hant"
        } else if (currentLanguage.contains("vi")) {
            headerMap["Accept-Language"] = "vi"
        } else if (currentLanguage.contains("tr")) {
            headerMap["Accept-Language"] = "tr"
        } else {
            headerMap["Accept-Language"] = currentLanguage
        }
        headerMap["User-Agent"] = userAgent.toString()

        // Strips a doubled leading slash, so "//card/info" is signed as "card/info", while
        // "/card/info" stays as it is.
        val path = originalRequest.url.encodedPath.removePrefix("//")
        // Request signature: MD5 over timestamp, salt, user agent and path
        val s = time + "SIGN_SALT_PLACEHOLDER" + userAgent + path
        // The same time string goes into both the signature and X-Timestamp, so the two stay
        // consistent.
        headerMap["X-ST"] = MD5Utils.small32(s)
        headerMap["X-Timestamp"] = time

        if (!TextUtils.isEmpty(userToken)) {
            headerMap["Token"] = userToken.toString()
        }

        // addHeader appends rather than replaces, so a header already on the original request ends
        // up with two values.
        for ((key, value) in headerMap) {
            requestBuilder.addHeader(key, value)
            val shownValue = if (key.equals("Token", ignoreCase = true)) "██" else value
            println("MyInterceptor: Adding Header - $key: $shownValue")
        }
        val finalHeaders = requestBuilder.build()
        // Lists the headers of the built request, which include any that the original request
        // already carried.
        for ((first, second) in finalHeaders.headers) {
            val shownValue = if (first.equals("Token", ignoreCase = true)) "██" else second
            println("MyInterceptor: Final Request Header - $first: $shownValue")
        }

        return chain.proceed(finalHeaders)
    }
}
