/*
 * On first use, builds one OkHttpClient and Retrofit pair for the C2C base URL and creates service
 * proxies from it. Requests pass through C2CInterceptor and are logged at BASIC level, and
 * C2CTokenAuthenticator receives 401 replies.
 */
package com.pribeza.exchange.http.c2c

import com.pribeza.exchange.base.AppConfig
import com.pribeza.exchange.http.HttpLogger
import com.pay.password.https.C2CTokenAuthenticator
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * C2C Retrofit 创建入口
 */
object C2CRetrofitProvider {
    private val loggingInterceptor: HttpLoggingInterceptor =
        HttpLoggingInterceptor(HttpLogger()).apply {
            // BASIC level logs only the request and response lines, without headers or bodies.
            level = HttpLoggingInterceptor.Level.BASIC
        }

    /**
     * OkHttpClient 智能单例对象
     */
    private val httpClient: OkHttpClient by lazy {
        // Each 30-second timeout applies on its own to connecting, reading or writing, not to the
        // whole call.
        OkHttpClient.Builder()
            .addInterceptor(C2CInterceptor()) // 普通interceptor
            .addNetworkInterceptor(loggingInterceptor) // network interceptor
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .authenticator(C2CTokenAuthenticator())
            .build()
    }

    /**
     * Retrofit 智能单例对象
     */
    private val retrofit: Retrofit by lazy {
        // Reading retrofit forces httpClient to be built. The default lazy mode creates both once,
        // even when first accessed from several threads.
        Retrofit.Builder()
            .baseUrl(AppConfig.getC2CBaseUrl())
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
