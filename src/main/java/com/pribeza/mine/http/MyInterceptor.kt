/*
 * Adds a shared set of headers to every request that passes through it, then hands the request on
 * down the chain. The headers are a content type, an Accept-Language derived from the device
 * locale, the user agent, a timestamp, the stored token when there is one, and an X-ST signature.
 * X-ST is computed over the timestamp, AppConfig.IM_KEY, the user agent and the request path. The
 * user agent is read from SpUtil and rebuilt through UserAgentUtils only when nothing is stored or
 * the locale tag differs from the saved one.
 */
package com.pribeza.mine.http

import android.text.TextUtils
import com.pribeza.mine.base.AppConfig
import com.pribeza.mine.utils.CommonUtils
import com.pribeza.mine.utils.MD5Utils
import com.pribeza.mine.utils.SpUtil
import com.pribeza.mine.utils.UserAgentUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.util.HashMap
import java.util.Locale

class MyInterceptor : Interceptor {

    // 打印日志时隐藏取值的 Header
    private val sensitiveHeaders = setOf("Token", "beforeMd")

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // 构建新的请求，添加 Header
        val newRequest = originalRequest.newBuilder().apply {
            // 公共头信息
            var userAgent = SpUtil.getString("USER_AGENT", "")
            // Examples of the tag this returns are "zh-Hans-CN" and "en-US".
            val currentLanguageTag = Locale.getDefault().toLanguageTag()
            if (CommonUtils.isEmpty(userAgent)) {
                userAgent = UserAgentUtils.getUserAgent()
            } else if (currentLanguageTag != SpUtil.getString("LANGUAGE_TAG", "")) {
                // 只有语言变化了才获取
                userAgent = UserAgentUtils.getUserAgent()
                // Saves the tag so that later requests under the same locale skip this branch.
                SpUtil.putString("LANGUAGE_TAG", currentLanguageTag)
            }
            // The same timestamp is used for X-Timestamp and inside the signature input, so the
            // two values agree.
            val currentTime = System.currentTimeMillis().toString()
            val headersMap = HashMap<String, String>()
            // A plain substring match on the full URL. The recharge-order call is sent
            // form-encoded, without an Accept header.
            if (originalRequest.url.toString().contains("createRechargeOrder")) {
                headersMap["Content-Type"] = "application/x-www-form-urlencoded"
            }else{
                headersMap["Content-Type"] = "application/json"
                headersMap["Accept"] = "application/json"
            }
            // Branch order matters. "zh-Hans-CN" and "zh-CN" map to zh-Hans. "zh-TW" and
            // "zh-Hant-HK" fail this test and map to zh-Hant. "en-US" matches nothing and is sent
            // as is.
            if (currentLanguageTag.contains("Hans") || currentLanguageTag == "zh-CN") {
                headersMap["Accept-Language"] = "zh-Hans"
            } else if (currentLanguageTag.contains("zh")) {
                headersMap["Accept-Language"] = "zh-Hant"
            } else if (currentLanguageTag.contains("vi")) {
                headersMap["Accept-Language"] = "vi"
            } else if (currentLanguageTag.contains("tr")) {
                headersMap["Accept-Language"] = "tr"
            } else {
                headersMap["Accept-Language"] = currentLanguageTag
            }
            headersMap["User-Agent"] = userAgent.toString()
            // encodedPath normally starts with one slash, which stays, so "/api/user" is
            // unchanged. Only a doubled slash is stripped, so "//api/user" becomes "api/user".
            var path = originalRequest.url.encodedPath.removePrefix("//")
            // Changing the order or any part of this concatenation changes X-ST.
            val beforeMd = "$currentTime${AppConfig.IM_KEY}$userAgent$path"
            val xst = MD5Utils.small32(beforeMd)
            headersMap["X-ST"] = xst
            headersMap["X-Timestamp"] = currentTime
            val token = SpUtil.getString("token", "")
            if (!TextUtils.isEmpty(token)) {
                headersMap["Token"] = token.toString()
            }

            // addHeader appends rather than replaces, so a header the caller already set appears
            // twice.
            headersMap.forEach { (key, value) ->
                addHeader(key, value)
                val shownValue = if (key in sensitiveHeaders) "***" else value
                println("MyInterceptor: Adding Header - $key: $shownValue")
            }
        }.build()

        // Also lists headers that came with the original request, masked the same way.
        newRequest.headers.forEach { header ->
            val shownValue = if (header.first in sensitiveHeaders) "***" else header.second
            println("MyInterceptor: Final Request Header - ${header.first}: $shownValue")
        }

        return chain.proceed(newRequest)
    }
}
