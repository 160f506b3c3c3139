/*
 * Reads the app's manifest meta-data to supply a server base URL, an IM key and a test flag,
 * falling back to fixed placeholder text or false when a key is absent or the lookup throws.
 * BASE_URL and IM_KEY are captured once when the object first initializes, while the getters
 * repeat the manifest lookup on every call.
 */
package com.solrebex.base

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

object AppConfig {
    /**
     * Evaluated once at object initialization, so MyApplication must already hold a context by
     * then; the value stays fixed afterwards.
     */
    val BASE_URL: String = apiUrl
    val IM_KEY: String = imKey

    @get:Synchronized
    val apiUrl: String
        get() {
            try {
                val context = MyApplication.getContext()
                val ai = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                val url = ai.metaData.getString("BASE_URL_FLIGHT") ?: "No Server Address Configured"

                Log.e("API_URL", "Loaded BASE_URL_FLIGHT: $url")
                return url;


            } catch (e: Exception) {
                Log.e("API_URL", "Error reading BASE_URL_FLIGHT", e)
                return "No Server Address Configured"
            }
        }


    @get:Synchronized
    private val imKey: String
        get() {
            try {
                val context: Context = MyApplication.getContext()
                val ai = context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                return ai.metaData.getString("IM_KEY_FLIGHT") ?: "No Sever Address Configured"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return "No Sever Address Configured"
        }


    val isTest: Boolean
        get() {
            try {
                val context: Context = MyApplication.getContext()
                val ai = context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                // A missing is_Test key yields false rather than throwing.
                return ai.metaData.getBoolean("is_Test", false)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }

}
