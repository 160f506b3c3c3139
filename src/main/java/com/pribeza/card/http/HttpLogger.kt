/*
 * Sends each OkHttp logging line to Logcat at debug level under the HttpLogInfo tag.
 */
package com.pribeza.card.http

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("HttpLogInfo", message)
    }
}
