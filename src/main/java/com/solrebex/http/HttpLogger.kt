/*
 * Sends each OkHttp logging-interceptor line to Logcat at debug level.
 */
package com.solrebex.http

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        Log.d("HttpLogInfo",message)
    }
}
