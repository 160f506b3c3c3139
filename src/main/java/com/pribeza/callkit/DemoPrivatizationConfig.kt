package com.pribeza.callkit

import android.content.Context
import com.netease.nimlib.sdk.ServerAddresses

/**
 * Private NIM deployment settings. None are configured, so the SDK keeps its own servers and
 * CallKitManager's app key.
 */
object DemoPrivatizationConfig {

    fun getServerAddresses(context: Context): ServerAddresses? = null

    fun getAppKey(context: Context): String? = null
}
