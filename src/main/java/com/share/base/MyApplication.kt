/*
 * Keeps process-wide references to the application and its context in companion fields. They are
 * set in onCreate, or earlier through init. getInstance and getContext throw IllegalStateException
 * until one of those has run. statusBarHeight is shared state written by BaseActivity's inset
 * listener and stays 0 until the first inset pass.
 */
package com.share.base

import android.app.Application
import android.content.Context

class MyApplication : Application(){

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext
    }

    companion object {
        @Volatile
        private var instance: MyApplication? = null
        private var appContext: Context? = null
        var statusBarHeight: Int = 0

        @JvmStatic
        fun init(context: Context?) {
            // A null context is ignored and any existing values stay.
            context ?: return
            appContext = context.applicationContext
            // Only the application object itself sets the instance; other contexts supply just the
            // application context.
            if (context is MyApplication) {
                instance = context
            }
        }

        @JvmStatic
        fun getInstance(): MyApplication =
            instance ?: throw IllegalStateException("MyApplication not initialized yet. Make sure it's declared in AndroidManifest.xml")

        // Kotlin callers read it as a property; the JVM name keeps it apart from getContext().
        val context: Context
            @JvmName("contextProperty") get() = getContext()

        @JvmStatic
        fun getContext(): Context =
            appContext ?: throw IllegalStateException("Application context not initialized yet. Ensure MyApplication is registered in AndroidManifest.xml")
    }
}
