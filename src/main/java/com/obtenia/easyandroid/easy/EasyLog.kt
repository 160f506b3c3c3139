package com.obtenia.easyandroid.easy

import android.util.Log

/**
 * Logcat logging under one tag.
 */
class EasyLog(private val tag: String) {

    fun d(msg: String) {
        Log.d(tag, msg)
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(msg: String, t: Throwable?) {
        Log.e(tag, msg, t)
    }

    companion object {
        val DEFAULT = EasyLog("EasyLog")
    }
}
