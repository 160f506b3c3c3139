/*
 * Holds the process-wide Application instance and a shared Context for code without one; init must
 * run before context is read.
 */
package com.pay.password.base

import android.app.Application
import android.content.Context

class BaseApplication : Application() {
    companion object {
        @Volatile
        private var sInstance: BaseApplication? = null

        @JvmStatic
        lateinit var sContext: Context

        @JvmStatic
        val instance: BaseApplication
            get() = sInstance ?: synchronized(BaseApplication::class.java) {
                sInstance ?: BaseApplication().also { sInstance = it }
            }

        @JvmStatic
        val context: Context
            get() = sContext

        @JvmStatic
        fun init(context: Context) {
            // Stores the application context rather than the passed one, so a passed Activity is
            // not retained.
            sContext = context.applicationContext
        }
    }

    init {
        sInstance = this
    }
}
