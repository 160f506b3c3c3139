/*
 * Adds a User-Agent header, a fixed token-type of CHAT and, when a Token value is stored, a Token
 * header to each request, then passes the request on. The user agent is the stored USER_AGENT
 * value unless it is empty or the locale tag differs from the stored LANGUAGE_TAG; in either case
 * UserAgentUtils builds a new one. LANGUAGE_TAG is written only on the second path, and the new
 * user agent is never written back here.
 */
package com.pribeza.exchange.http

import android.text.TextUtils
import com.pribeza.exchange.utils.CommonUtils
import com.pribeza.exchange.utils.SpUtil
import com.pribeza.exchange.utils.UserAgentUtils
import java.io.IOException
import java.util.HashMap
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 自定义拦截器，添加请求头参数
 */
class MyInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var builder = chain.request().newBuilder()

        var language = Locale.getDefault().toLanguageTag()

        var header = SpUtil.getString("USER_AGENT", "")
        if (CommonUtils.isEmpty(header)){
            header = UserAgentUtils.getUserAgent()
        }else{
            if(language != SpUtil.getString("LANGUAGE_TAG", "")){
                //只要不同就重新组装
                header = UserAgentUtils.getUserAgent()
                SpUtil.putString("LANGUAGE_TAG", language)
            }
        }

        // header() replaces any User-Agent already on the request. The loop below uses addHeader,
        // which keeps a same-named header already present and adds the new one beside it.
        builder.header("User-Agent", header.toString())

        val params = HashMap<String, String>()
        params["token-type"] = "CHAT"

        val token = SpUtil.getString("token", "")
        if (!TextUtils.isEmpty(token)) {
            params["Token"] = token.toString()
        }

        // 添加 Header 参数
        for ((key, value) in params) {
            builder.addHeader(key, value)
            // 不打印 Token 的值
            val shown = if (key.equals("Token", ignoreCase = true)) "***" else value
            println("MyInterceptor: Adding Header - $key: $shown")
        }

        // Lists every header on the built request, including headers the caller set, and masks any
        // header named Token in any letter case.
        val request = builder.build()
        for (header in request.headers) {
            val shown = if (header.first.equals("Token", ignoreCase = true)) "***" else header.second
            println("MyInterceptor: Final Request Header - ${header.first}: $shown")
        }

        return chain.proceed(request)
    }
}
