/*
 * Forwards each OkHttp logging interceptor line to Android's debug log under tag HttpLogInfo.
 */
package com.share.http

import android.util.Log

import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger: HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        Log.d("HttpLogInfo", message)
    }
}
