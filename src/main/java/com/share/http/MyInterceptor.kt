package com.share.http

import android.text.TextUtils

import com.share.base.AppConfig
import com.share.utils.CommonUtils
import com.share.utils.MD5Utils
import com.share.utils.SpUtil
import com.share.utils.UserAgentUtils

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Headers are added with addHeader, which appends, so a header the request already has ends up
 * with two values.
 */
class MyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val now = System.currentTimeMillis()
        val userAgent = SpUtil.getString("USER_AGENT", "")
        val language = SpUtil.getString("LANGUAGE_CODE", "en")
        val agent: String?

        // Determine user agent
        agent = if (CommonUtils.isEmpty(userAgent)) {
            UserAgentUtils.getUserAgent()
        } else {
            // When the stored language differs from LANGUAGE_TAG, the live user agent is used and
            // stored, and the tag is updated. Later calls then use the stored USER_AGENT again.
            if (language != SpUtil.getString("LANGUAGE_TAG", "")) {
                UserAgentUtils.getUserAgent().also {
                    SpUtil.putString("LANGUAGE_TAG", language)
                    SpUtil.putString("USER_AGENT", it ?: "")
                }
            } else {
                userAgent
            }
        }

        // Sign the request path with a timestamp
        var path = request.url.encodedPath
        // A path starting with "//" is signed as if it had one slash, for example "//a" signs
        // "/a".
        if (path.startsWith("//")) {
            path = path.substring(1)
        }
        // The signed time is X-ST plus 6000. For example, with now = 1000 the hash covers IM_KEY +
        // "/a" + "7000" while X-ST sends 1000.
        val str = AppConfig.IM_KEY + path + (now + 6000)
        val hash = MD5Utils.small32(str)

        // Build headers map
        val headers = HashMap<String, String>().apply {
            put("Content-Type", "application/json")
            put("Accept", "application/json")
            put("User-Agent", agent.toString())
            put("s-Hash", hash)
            put("X-ST", now.toString())
            val token = SpUtil.getString("token", "")
            // Authorization is sent only when a token is stored.
            if (!TextUtils.isEmpty(token)) {
                put("Authorization", "Bearer $token")
            }
        }

        // Apply headers to the request
        headers.forEach { (key, value) ->
            builder.addHeader(key, value)
            // Log added header, hiding the credential
            val shown = if (key.equals("Authorization", ignoreCase = true)) "██" else value
            println("MyInterceptor: Adding Header - $key: $shown")
        }

        val newRequest = builder.build()

        // Log the final request headers, hiding the credential
        newRequest.headers.forEach { (name, value) ->
            val shown = if (name.equals("Authorization", ignoreCase = true)) "██" else value
            println("MyInterceptor: Final Request Header - $name: $shown")
        }

        return chain.proceed(newRequest)
    }
}
