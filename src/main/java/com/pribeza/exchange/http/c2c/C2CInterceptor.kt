/*
 * Adds Accept-Language, User-Agent and, when a c2c_token value is stored, a token header to each
 * C2C request. The user agent is the stored USER_AGENT value, rebuilt by UserAgentUtils when that
 * value is empty or the locale tag no longer matches LANGUAGE_TAG. The locale tag is then reduced
 * to a short Accept-Language value before all headers are added.
 */
package com.pribeza.exchange.http.c2c

import android.text.TextUtils
import com.pribeza.exchange.utils.CommonUtils
import com.pribeza.exchange.utils.SpUtil
import com.pribeza.exchange.utils.UserAgentUtils
import java.io.IOException
import java.util.LinkedHashMap
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class C2CInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()

        var url = originalRequest.url.toString()

        // 设置USER_AGENT
        var userAgent = SpUtil.getString("USER_AGENT", "")
        val language = Locale.getDefault().toLanguageTag() // 使用 languageTag 以获取更准确的语言标签

        if (CommonUtils.isEmpty(userAgent)) {
            userAgent = UserAgentUtils.getUserAgent()
        } else {
            if (language != SpUtil.getString("LANGUAGE_TAG", "")) {
                // 语言发生变化时重新组装
                userAgent = UserAgentUtils.getUserAgent()
                SpUtil.putString("LANGUAGE_TAG", language)
            }
        }

        // 设置通用请求头
        val headers = LinkedHashMap<String, String>()

        // 确定Accept-Language, 直接使用 languageTag 以便于适配更多语言
        val finalLanguage = when {
            // The checks run from top to bottom and ignore case, so Hans has to be tested before
            // the plain zh case. For example, zh-Hans-CN gives zh-Hans, zh-TW gives zh-Hant, vi-VN
            // gives vi and en-US is sent unchanged.
            language.contains("Hans", ignoreCase = true) || language == "zh-CN" -> "zh-Hans"
            language.contains("zh", ignoreCase = true) -> "zh-Hant"
            language.contains("vi", ignoreCase = true) -> "vi"
            else -> language // 直接使用获取到的语言标签
        }

        headers["Accept-Language"] = finalLanguage
        headers["User-Agent"] = userAgent.toString()

        val token = SpUtil.getString("c2c_token", "")
        if (!TextUtils.isEmpty(token)) {
            headers["token"] = token.toString()
        }

        // LinkedHashMap keeps insertion order, so the headers go out as Accept-Language,
        // User-Agent and then token. addHeader appends and does not replace a same-named header
        // already on the request.
        for ((key, value) in headers) {
            builder.addHeader(key, value)
        }

        var request2 = builder.build()
        return chain.proceed(request2)
    }

}
