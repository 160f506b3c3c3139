/*
 * Forwards each OkHttp log line to Logcat at debug level under the HttpLogInfo tag.
 */
package com.pribeza.earn.http

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("HttpLogInfo", message)
    }
}
