/*
 * Sends each OkHttp logging line to Logcat at debug level under the tag HttpLogInfo, one Log.d
 * call per line.
 */
package com.pribeza.mine.http

import android.util.Log

import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("HttpLogInfo", message)
    }
}
