/*
 * Adds the headers the chat API expects to each request: content type, Accept-Language,
 * User-Agent, a timestamp, a signature over that timestamp, and a stored Token when present. The
 * user agent is reused from storage unless it is empty or the locale changed since LANGUAGE_TAG
 * was saved. The signature combines the timestamp, AppConfig.getIM_KEY(), the user agent and the
 * request path, so the receiving side can only check it if it rebuilds the same string from the
 * same four parts.
 */
package com.pribeza.exchange.http.chat

import android.text.TextUtils
import com.pribeza.exchange.base.AppConfig
import com.pribeza.exchange.utils.CommonUtils
import com.pribeza.exchange.utils.MD5Utils
import com.pribeza.exchange.utils.SpUtil
import com.pribeza.exchange.utils.UserAgentUtils
import java.io.IOException
import java.util.HashMap
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 自定义拦截器，按照后台规则拼接请求头参数
 */
class MyInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()

        var header = SpUtil.getString("USER_AGENT", "")
        val language = Locale.getDefault().toLanguageTag()

        if (CommonUtils.isEmpty(header)) {
            header = UserAgentUtils.getUserAgent()
        } else {
            if (language != SpUtil.getString("LANGUAGE_TAG", "")) {
                header = UserAgentUtils.getUserAgent()
                SpUtil.putString("LANGUAGE_TAG", language)
            }
        }

        // The same timestamp goes into both the signature string and X-Timestamp, so the two
        // always match.
        val timestamp = System.currentTimeMillis().toString()
        val url = originalRequest.url.toString()

        val params = HashMap<String, String>()
        
        // The match runs on the full URL, query included. Only URLs containing createRechargeOrder
        // get the form type, and those get no Accept header.
        if (url.contains("createRechargeOrder")) {
            params["Content-Type"] = "application/x-www-form-urlencoded"
        } else {
            params["Content-Type"] = "application/json"
            params["Accept"] = "application/json"
        }

        // Hans is matched case-sensitively here. For example, zh-Hans-CN gives zh-Hans, zh-HK
        // gives zh-Hant, tr-TR gives tr and fr-FR is sent as it is.
        if (language.contains("Hans", ignoreCase = false) || language == "zh-CN") {
            params["Accept-Language"] = "zh-Hans"
        } else if (language.contains("zh")) {
            params["Accept-Language"] = "zh-Hant"
        } else if (language.contains("vi")) {
            params["Accept-Language"] = "vi"
        } else if (language.contains("tr")) {
            params["Accept-Language"] = "tr"
        } else {
            params["Accept-Language"] = language
        }
        params["User-Agent"] = header.toString()
        
        // 签名串：时间戳 + IM_KEY + User-Agent + 路径（去掉开头的 "//"）
        val path = originalRequest.url.encodedPath.removePrefix("//")
        // For a URL whose path is /api/send, the path stays /api/send. Only a path that starts
        // with // loses those two characters, so //api/send becomes api/send.
        val stf = "$timestamp${AppConfig.getIM_KEY()}$header$path"
        params["X-ST"] = MD5Utils.small32(stf)
        params["X-Timestamp"] = timestamp

        val token = SpUtil.getString("token", "")
        if (!TextUtils.isEmpty(token)) {
            params["Token"] = token.toString()
        }

        // HashMap order is unspecified, so the headers may be added in any order. addHeader keeps
        // any same-named header that is already on the request.
        for ((key, value) in params) {
            builder.addHeader(key, value)
            // 不打印 Token 的值
            val shown = if (key.equals("Token", ignoreCase = true)) "***" else value
            println("MyInterceptor: Adding Header - $key: $shown")
        }

        val newRequest = builder.build()
        for (h in newRequest.headers) {
            val shown = if (h.first.equals("Token", ignoreCase = true)) "***" else h.second
            println("MyInterceptor: Final Request Header - ${h.first}: $shown")
        }

        return chain.proceed(newRequest)
    }
}
