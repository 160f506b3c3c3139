/*
 * Builds one shared Retrofit instance lazily, on the first create call, and hands out API
 * implementations from it. Every service shares one OkHttpClient.
 */
package com.share.http

import com.share.base.AppConfig

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitProvider {


    /**
     * 配置日志以调试网络请求。
     */
    private val loggingInterceptor =
        HttpLoggingInterceptor(HttpLogger()).apply {
            level = HttpLoggingInterceptor.Level.BODY
            // Keeps the bearer token out of the log even at BODY level.
            redactHeader("Authorization")
        }

    /**
     * 配置 OkHttpClient，包含自定义拦截器和日志系统。
     */
    private val httpClient: OkHttpClient by lazy {
        // MyInterceptor is an application interceptor, so it runs before the network logging
        // interceptor, and the log shows the headers it adds.
        OkHttpClient.Builder()
            .addInterceptor(MyInterceptor())
            .addNetworkInterceptor(loggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * 配置 Retrofit，使用自定义 OkHttpClient 和 Gson 转换器工厂。
     */
    private val retrofit: Retrofit by lazy {
        // BASE_URL is read once, when the first service is created.
        Retrofit.Builder()
            .baseUrl(AppConfig.BASE_URL)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * 创建指定API接口的实例。
     *
     * @param serviceClass API接口的类。
     * @return 指定API接口的实现。
     */
    fun <T> create(serviceClass: Class<T>): T = retrofit.create(serviceClass)
}
