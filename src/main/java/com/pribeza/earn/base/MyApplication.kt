/*
 * Holds process-wide references: the application context set by init, and the instance recorded by
 * the constructor.
 */
package com.pribeza.earn.base

import android.app.Application
import android.content.Context

class MyApplication : Application() {

    companion object {

        @Volatile
        private var sInstance: MyApplication? = null

        lateinit var sContext: Context

        @JvmStatic
        fun getContext(): Context {
            return sContext
        }

        @JvmStatic
        fun init(context: Context) {
            // Stores the application context rather than the one passed in; getContext throws
            // UninitializedPropertyAccessException if it is called before this.
            sContext = context.applicationContext
        }

        /**
         * 获取 MyApplication 实例
         */
        @JvmStatic
        fun getInstance(): MyApplication {
            // Double-checked locking on the volatile field; the constructor's init block also
            // assigns sInstance.
            if (sInstance == null) {
                synchronized(MyApplication::class.java) {
                    if (sInstance == null) {
                        sInstance = MyApplication()
                    }
                }
            }
            return sInstance!!
        }
    }

    init {
        sInstance = this
    }


}
