/*
 * Rewrites every outgoing OkHttp request to carry JSON content headers, a User-Agent, a hash with
 * its timestamp, and a bearer token when one is stored. The User-Agent comes from SpUtil. It is
 * regenerated through UserAgentUtils when nothing is cached, or when the stored LANGUAGE_TAG
 * differs from LANGUAGE_CODE. Header values are printed to stdout with Authorization masked, and
 * then the chain proceeds with the rebuilt request.
 */
package com.solrebex.http

import android.text.TextUtils
import com.solrebex.base.AppConfig
import com.solrebex.utils.CommonUtils
import com.solrebex.utils.MD5Utils
import com.solrebex.utils.SpUtil
import com.solrebex.utils.UserAgentUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * HTTP 拦截器类，用于在请求头中添加自定义信息。
 */
class MyInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // 获取请求对象
        val request = chain.request()
        // 构建一个新的请求构建器
        val requestBuilder = request.newBuilder()

        val timeStamp = System.currentTimeMillis()
        // 获取缓存的 User-Agent
        var newUserAgent = SpUtil.getString("USER_AGENT", "")
        // 获取语言信息
        val languageCode = SpUtil.getString("LANGUAGE_CODE", "en")

        // 检查并更新 User-Agent
        if (CommonUtils.isEmpty(newUserAgent)) {
            newUserAgent = UserAgentUtils.getUserAgent()
        } else {
            var languageTag = SpUtil.getString("LANGUAGE_TAG", "")
            // On a language change the tag is saved, so a later request whose LANGUAGE_CODE still
            // matches skips regeneration.
            if (languageCode != languageTag) {
                languageTag = languageCode
                newUserAgent = UserAgentUtils.getUserAgent()
                SpUtil.putString("LANGUAGE_TAG", languageTag)
            }
        }

        // 生成签名哈希（密钥 + 请求路径 + 过期时间）
        var url = request.url.encodedPath // 获取请求路径
        // Example: an encoded path of "//hotel/search" becomes "/hotel/search" before hashing.
        if (url.startsWith("//")) {
            url = url.substring(1)
        }
        // timeStamp is in milliseconds, so the hashed expiration is 6000 ms after the time sent in
        // X-ST.
        val expiration = timeStamp + 6000
        val hash = AppConfig.IM_KEY + url + expiration
        val requestUUID = MD5Utils.small32(hash)

        // 定义请求头集合
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json" // 设置内容类型
        headers["Accept"] = "application/json" // 设置接受的内容类型
        headers["User-Agent"] = newUserAgent.toString() // 设置用户代理
        headers["s-Hash"] = requestUUID // 添加哈希值
        headers["X-ST"] = timeStamp.toString() // 添加时间戳

        val token=SpUtil.getString("token","")
        if(!TextUtils.isEmpty(token))headers["Authorization"] = "Bearer $token" // 添加认证令牌

        // 添加所有自定义请求头
        for ((key, value) in headers) {
            // addHeader appends, so a header of the same name already on the request stays
            // alongside this one.
            requestBuilder.addHeader(key, value) // 添加请求头
            val shownValue = if (key.equals("Authorization", ignoreCase = true)) "<redacted>" else value
            println("MyInterceptor: Adding Header - $key: $shownValue") // 打印请求头
        }

        // 构建新的请求
        val newRequest = requestBuilder.build()

        // 打印最终请求头，用于调试
        for ((name, value) in newRequest.headers) {
            val shownValue = if (name.equals("Authorization", ignoreCase = true)) "<redacted>" else value
            println("MyInterceptor: Final Request Header - $name: $shownValue") // 打印最终请求头
        }

        // 继续处理请求
        return chain.proceed(newRequest)
    }

}
