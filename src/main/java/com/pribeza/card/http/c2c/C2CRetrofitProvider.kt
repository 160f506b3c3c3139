/*
 * A singleton that lazily builds one OkHttpClient and one Retrofit instance bound to
 * AppConfig.C2C_BASE_URL, then hands out service implementations from them. Requests pass through
 * C2CInterceptor for headers, then BASIC network logging, with 30-second timeouts.
 * C2CTokenAuthenticator is consulted when a response asks for authentication.
 */
package com.pribeza.card.http.c2c

import com.pribeza.card.base.AppConfig
import com.pribeza.card.http.HttpLogger
import com.pay.password.https.C2CTokenAuthenticator
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object C2CRetrofitProvider {

    /**
     * BASIC level logs only the request and response lines, without headers or bodies.
     */
    private val loggingInterceptor = HttpLoggingInterceptor(HttpLogger()).apply {
        level = HttpLoggingInterceptor.Level.BASIC
    }

    /**
     * Built on first use, and shared by every service created here.
     */
    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(C2CInterceptor())
            .addNetworkInterceptor(loggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .authenticator(C2CTokenAuthenticator())
            .build()
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(AppConfig.C2C_BASE_URL)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Retrofit, and with it the client, is only constructed on the first call.
     */
    fun <T> create(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }
}
