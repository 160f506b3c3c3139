/*
 * Builds one shared Retrofit instance on first use and creates API implementations from it.
 * Requests pass through MyInterceptor first, then the body-level logger. Timeouts are 30 seconds,
 * and ChatTokenAuthenticator handles 401 challenges.
 */
package com.pribeza.earn.http

import com.pribeza.earn.base.AppConfig
import com.pay.password.https.ChatTokenAuthenticator
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitProvider {
    private val loggingInterceptor = HttpLoggingInterceptor(HttpLogger()).apply {
        // 设置打印数据的级别  BODY表示打印所有数据
        level = HttpLoggingInterceptor.Level.BODY
        // Keep secret header values out of the log
        redactHeader("Token")
        redactHeader("beforeMd")
    }
    /**
     * The logger is a network interceptor, so it runs after MyInterceptor and logs the headers it
     * added, with Token and beforeMd redacted.
     */
    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(MyInterceptor())
            .addNetworkInterceptor(loggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS) // 设置连接超时时间为30秒
            .readTimeout(30, TimeUnit.SECONDS) // 设置读取超时时间为30秒
            .writeTimeout(30, TimeUnit.SECONDS) // 设置写入超时时间为30秒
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
     * 传入具体的接口
     * @return 返回这个具体接口的代理实现类对象
     */
    fun <T> create(serviceClass: Class<T>): T {
        // Each call returns a new proxy backed by the same client, e.g. create(Api::class.java).
        return retrofit.create(serviceClass)
    }

}
