/*
 * Holds one shared Retrofit instance and its OkHttp client, both built lazily on the first create
 * call. Requests pass through MyInterceptor as an application interceptor and then through the
 * header logger as a network interceptor. Because of that order, the logged headers include those
 * added by MyInterceptor and by OkHttp itself.
 */
package com.pribeza.card.http

import com.pribeza.card.base.AppConfig
import com.pay.password.https.ChatTokenAuthenticator
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitProvider {


    private val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        .apply {
            level = HttpLoggingInterceptor.Level.HEADERS
            // Masks the Token value in the logged output.
            redactHeader("Token")
        }

    private val httpClient: OkHttpClient by lazy {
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
            .baseUrl(AppConfig.CHAT_BASE_URL)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> create(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }
}
