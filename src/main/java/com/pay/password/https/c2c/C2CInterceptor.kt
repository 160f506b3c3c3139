/*
 * Adds language, user-agent and optional token headers to each request of the C2C client. It
 * shares the USER_AGENT and LANGUAGE_TAG preferences with the main interceptor. It sends no
 * content type or signature, and it reads its token from c2c_token.
 */
package com.pay.password.https.c2c

import android.text.TextUtils
import com.pay.password.utils.CommonUtils
import com.pay.password.utils.SpUtil
import com.pay.password.utils.UserAgentUtils
import java.io.IOException
import java.util.LinkedHashMap
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class C2CInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()

        //--process User Agent
        var userAgent = SpUtil.getString("USER_AGENT", "")
        val language = Locale.getDefault().toLanguageTag()
        // The user agent is refreshed when none is stored or when the locale differs from the
        // saved LANGUAGE_TAG, which is then updated.
        if (CommonUtils.isEmpty(userAgent)) {
            userAgent = UserAgentUtils.getUserAgent()
        } else {
            val languageTag = SpUtil.getString("LANGUAGE_TAG", "")
            if (language != languageTag) {
                userAgent = UserAgentUtils.getUserAgent()
                SpUtil.putString("LANGUAGE_TAG", language)
            }
        }

        // Insertion order is kept, so the headers go out as Accept-Language, User-Agent, then
        // token.
        val headers = LinkedHashMap<String, String>()

        when {
            // These checks ignore case, and they have no Turkish branch. For example, en-US falls
            // through unchanged.
            language.contains("Hans", true) || language == "zh-CN" -> headers.put("Accept-Language", "zh-Hans")
            language.contains("zh", true) -> headers.put("Accept-Language", "zh-Hant")
            language.contains("vi", true) -> headers.put("Accept-Language", "vi")
            else -> headers.put("Accept-Language", language)
        }
        headers.put("User-Agent", userAgent.toString())

        // Token
        val token = SpUtil.getString("c2c_token", "")
        if (!TextUtils.isEmpty(token)) {
            headers.put("token", token.toString())
        }

        for ((key, value) in headers) {
            builder.addHeader(key, value)
        }

        return chain.proceed(builder.build())
    }
}
