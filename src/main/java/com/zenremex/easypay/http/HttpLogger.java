/*
 * Writes each OkHttp logging-interceptor line to Logcat at debug level, tagged HttpLogInfo.
 */
package com.zenremex.easypay.http;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger{
    @Override
    public void log(String message) {
        Log.d("HttpLogInfo", message);
    }
}
