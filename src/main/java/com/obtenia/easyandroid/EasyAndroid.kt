package com.obtenia.easyandroid

import android.content.Context

/**
 * Holds the application context the easy.* helpers use; init must run before they are used.
 */
object EasyAndroid {
    lateinit var context: Context
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
