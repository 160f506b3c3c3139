package com.solrebex.http

import com.solrebex.base.AppConfig
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitProvider {

    // HttpLoggingInterceptor to log network requests and responses
    private val loggingInterceptor =
        HttpLoggingInterceptor(HttpLogger()).apply {
            // BODY logs full request and response bodies. redactHeader masks the Authorization
            // value in those logs.
            level = HttpLoggingInterceptor.Level.BODY  // 记录请求和响应的头部与 body
            redactHeader("Authorization")
        }

    // OkHttpClient instance with 30-second timeouts
    private val httpClient by lazy {
        // MyInterceptor is an application interceptor and runs before the network-level logger, so
        // the logs include its headers plus those OkHttp adds.
        OkHttpClient.Builder()
            .addInterceptor(MyInterceptor())  // 添加自定义拦截器以修改请求头
            .addNetworkInterceptor(loggingInterceptor)  // 添加网络拦截器以进行日志记录
            .connectTimeout(30, TimeUnit.SECONDS) // 设置连接超时时间为 30 秒
            .readTimeout(30, TimeUnit.SECONDS) // 设置读取超时时间为 30 秒
            .writeTimeout(30, TimeUnit.SECONDS) // 设置写入超时时间为 30 秒
            .build()
    }

    // Retrofit instance
    private val retrofit by lazy {
        // Built on first create(). Retrofit requires BASE_URL to end with "/".
        Retrofit.Builder()
            .baseUrl(AppConfig.BASE_URL)// 设置基础 URL
            .client(httpClient)// 使用自定义的 OkHttpClient
            .addConverterFactory(GsonConverterFactory.create()) // 添加 Gson 转换器工厂
            .build()
    }

    // Function to create service interfaces
    fun <T : Any> create(serviceClass: Class<T>): T {
        // Every service shares this one Retrofit instance and its OkHttpClient.
        return retrofit.create(serviceClass)
    }
}
