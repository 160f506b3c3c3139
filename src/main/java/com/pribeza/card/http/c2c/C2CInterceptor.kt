/*
 * An OkHttp application interceptor that adds Accept-Language, User-Agent and, when one is stored,
 * a token header to each request before passing it down the chain. The User-Agent comes from the
 * SpUtil cache. It is rebuilt through UserAgentUtils when the cache is empty or when the device
 * locale tag differs from the stored LANGUAGE_TAG.
 */
package com.pribeza.card.http.c2c

import android.text.TextUtils
import com.pribeza.card.util.CommonUtils
import com.pribeza.card.util.SpUtil
import com.pribeza.card.util.UserAgentUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class C2CInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        val path = chain.request().url.toString()

        //User Agent
        var userAgent = SpUtil.getString("USER_AGENT", "")

        //Language
        var defaultLanguage = Locale.getDefault().toLanguageTag()

        if (CommonUtils.isEmpty(userAgent)) {
            userAgent = UserAgentUtils.getUserAgent()
        } else {
            // Only this branch updates LANGUAGE_TAG, and it stores the raw locale tag before the
            // mapping below.
            if (defaultLanguage != SpUtil.getString("LANGUAGE_TAG", "")) {
                userAgent = UserAgentUtils.getUserAgent()
                SpUtil.putString("LANGUAGE_TAG", defaultLanguage)
            }
        }

        //HEADER
        val headerMap = LinkedHashMap<String, String>()


        //LANGUAGE
        if (defaultLanguage.contains("Hans", true) or (defaultLanguage == "zh-CN")) {
            // Maps locale tags to the header value. For example, zh-Hans-CN or zh-CN becomes
            // zh-Hans, zh-TW becomes zh-Hant, and vi-VN becomes vi, while en-US passes through
            // unchanged.
            defaultLanguage = "zh-Hans"
        } else if (defaultLanguage.contains("zh", true)) {
            defaultLanguage = "zh-Hant"
        } else if (defaultLanguage.contains("vi", true)) {
            defaultLanguage = "vi"
        }

        headerMap["Accept-Language"] = defaultLanguage

        headerMap["User-Agent"] = userAgent.toString()

        //TOKEN
        val token = SpUtil.getString("c2c_token", "")
        val tempToken = token.toString()
        // When no token is stored, the token header is left out entirely.
        if (!TextUtils.isEmpty(token)) {
            headerMap["token"] = tempToken
        }


        for ((key, value) in headerMap) {
            // addHeader appends, so a header of the same name already on the request is kept
            // alongside this one.
            builder.addHeader(key, value)
        }

        val request = builder.build()
        return chain.proceed(request)


    }

}
