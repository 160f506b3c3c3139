/*
 * Lazily builds one OkHttpClient and one Retrofit instance for the main API and creates service
 * proxies from them. Each call runs MyInterceptor first and then the logging network interceptor,
 * and ChatTokenAuthenticator receives 401 replies.
 */
package com.pribeza.exchange.http

import com.pribeza.exchange.base.AppConfig
import com.pay.password.https.ChatTokenAuthenticator
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 统一 Retrofit 创建入口
 */
object RetrofitProvider {
    private val loggingInterceptor: HttpLoggingInterceptor =
        HttpLoggingInterceptor(HttpLogger()).apply {
            level = HttpLoggingInterceptor.Level.BODY
            redactHeader("Token")
        }

    /**
     * OkHttpClient 智能单例对象
     */
    private val httpClient: OkHttpClient by lazy {
        // Application interceptors run once per call, so a retry built by the authenticator does
        // not pass through MyInterceptor again. Network interceptors also see the headers OkHttp
        // adds itself.
        OkHttpClient.Builder()
            .addInterceptor(MyInterceptor()) // 普通interceptor
            .addNetworkInterceptor(loggingInterceptor) // network interceptor
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .authenticator(ChatTokenAuthenticator())
            .build()
    }

    /**
     * Retrofit 智能单例对象
     */
    private val retrofit: Retrofit by lazy {
        // The base URL is read only when create() is first called, so later changes in AppConfig
        // do not reach this instance.
        Retrofit.Builder()
            .baseUrl(AppConfig.getBaseUrl())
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
