/*
 * Sends every line from OkHttp's HttpLoggingInterceptor to Logcat at debug level under the
 * HttpLogInfo tag.
 */
package com.peldevo.module.http;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * @description 日志信息接口
 **/
public class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        //开始打印，每一条日志
        //网络请求信息
        Log.d("HttpLogInfo", message);

    }
}
