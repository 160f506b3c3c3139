/*
 * Keeps a static reference to the Application, set in its init block when the system constructs
 * it. It also keeps an application Context that only init(context) assigns. getContext() throws
 * until init has run.
 */
package com.pribeza.mine.base

import android.app.Application
import android.content.Context

class MyApplication : Application() {
    init {
        sInstance = this
    }
    companion object {
        @Volatile
        private var sInstance: MyApplication? = null

        @JvmStatic
        fun getInstance(): MyApplication {
            if (sInstance == null) {
                synchronized(MyApplication::class.java) {
                    if (sInstance == null) {
                        sInstance = MyApplication()
                    }
                }
            }
            return sInstance!!
        }
        // 提供一种在Application没有context的情况下，获取context的方法：
        @JvmStatic
        lateinit var sContext: Context

        @JvmStatic
        fun getContext(): Context = sContext
        @JvmStatic
        fun init(context: Context) {
            // Storing applicationContext rather than the argument keeps a passed Activity from
            // being held statically.
            sContext = context.applicationContext
        }

    }
}
