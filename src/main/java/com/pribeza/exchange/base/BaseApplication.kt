package com.pribeza.exchange.base

import android.app.Application
import android.content.Context

class BaseApplication : Application() {
    companion object {
        /**
         * Set only by init. Reading it before init throws, since it is lateinit.
         */
        @JvmStatic
        lateinit var sContext: Context

        @JvmStatic
        fun getContext(): Context = sContext

        @JvmStatic
        fun init(context: Context) {
            sContext = context.applicationContext
        }
    }
}
