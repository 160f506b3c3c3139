/*
 * Mirrors the chat provider for the C2C base URL with one lazy Retrofit instance. Its client runs
 * C2CInterceptor first, then a body logger that redacts the lowercase token header.
 */
package com.pay.password.https.c2c

import com.pay.password.base.AppConfig
import com.pay.password.https.C2CTokenAuthenticator
import com.pay.password.https.HttpLogger
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object C2CRetrofitProvider {
    private val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
    .apply {
        level = HttpLoggingInterceptor.Level.BODY
        redactHeader("token")
    }

    /**
     * This client is created on the first create call, with 30-second connect, read and write
     * timeouts. C2CTokenAuthenticator is asked for credentials whenever a response demands
     * authentication.
     */
    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(C2CInterceptor())
            .addNetworkInterceptor(loggingInterceptor)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .authenticator(C2CTokenAuthenticator())
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(AppConfig.C2C_BASE_URL)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> create(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }
}
