// Stand-in for the NetEase call kit's call foreground service. The stand-in starts no such service.
package com.netease.yunxin.nertc.ui.service

import android.content.Context

object CallForegroundService {
    @JvmStatic
    fun terminateForegroundService(context: Context, callType: Int) {
        // Nothing was started, so there is nothing to stop.
    }
}
