/*
 * Holds one lazily built Retrofit instance for the chat base URL and hands out service proxies
 * from it. The client runs MyInterceptor first and the body logger as a network interceptor after
 * it, so the logs show the added headers with Token redacted.
 */
package com.pay.password.https

import com.pay.password.base.AppConfig
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitProvider {
    private val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
    .apply {
        level = HttpLoggingInterceptor.Level.BODY
        redactHeader("Token")
    }

    /**
     * This client is built on the first create call. OkHttp calls the authenticator when a
     * response asks for credentials.
     */
    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(MyInterceptor())
            .addNetworkInterceptor(loggingInterceptor)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .authenticator(ChatTokenAuthenticator())
            .build()
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(AppConfig.CHAT_BASE_URL)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> create(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }
}
