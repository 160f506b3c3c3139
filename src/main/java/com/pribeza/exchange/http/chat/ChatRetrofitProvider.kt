/*
 * Supplies Retrofit service proxies for the chat API from one lazily created client. MyInterceptor
 * here resolves to the class in this same package, which signs each request, and
 * ChatTokenAuthenticator handles 401 replies.
 */
package com.pribeza.exchange.http.chat

import com.pribeza.exchange.base.AppConfig
import com.pribeza.exchange.http.HttpLogger
import com.pay.password.https.ChatTokenAuthenticator
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 统一 Retrofit 创建入口
 */
object ChatRetrofitProvider {
    private val loggingInterceptor: HttpLoggingInterceptor =
        HttpLoggingInterceptor(HttpLogger()).apply {
            // BODY logs full headers and bodies, and redactHeader masks the value of the Token
            // header in that output.
            level = HttpLoggingInterceptor.Level.BODY
            redactHeader("Token")
        }

    /**
     * OkHttpClient 智能单例对象
     */
    private val httpClient: OkHttpClient by lazy {
        // Placing the authenticator before the network interceptor does not change any order. Only
        // interceptors added to the same list run in the order they were added.
        OkHttpClient.Builder()
            .addInterceptor(MyInterceptor()) // 普通interceptor
            .authenticator(ChatTokenAuthenticator())
            .addNetworkInterceptor(loggingInterceptor) // network interceptor
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Retrofit 智能单例对象
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(AppConfig.getChatBaseUrl())
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * 创建 Retrofit 接口
     */
    fun <T> create(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }
}
