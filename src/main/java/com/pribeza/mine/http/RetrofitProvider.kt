/*
 * Holds one lazily built Retrofit instance that every service interface is created from. Its
 * OkHttp client runs MyInterceptor as an application interceptor and the body logger as a network
 * interceptor, so the logs show the headers MyInterceptor added. ChatTokenAuthenticator receives
 * the client's authentication challenges.
 */
package com.pribeza.mine.http

import com.pribeza.mine.base.AppConfig
import com.pay.password.https.ChatTokenAuthenticator
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitProvider {

    /**
     * BODY level logs full request and response bodies. Values of the redacted headers are hidden
     * in that output.
     */
    private val loggingInterceptor = HttpLoggingInterceptor(HttpLogger()).apply {
        level = HttpLoggingInterceptor.Level.BODY
        redactHeader("Token")
        redactHeader("beforeMd")
    }

    private val httpClient: OkHttpClient by lazy {
        // Every 30-second timeout applies per request.
        OkHttpClient.Builder()
            .addInterceptor(MyInterceptor())
            .addNetworkInterceptor(loggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .authenticator(ChatTokenAuthenticator())
            .build()
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(AppConfig.BASE_URL)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Building the client and Retrofit happens on the first call here.
     */
    fun <T> create(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }
}
