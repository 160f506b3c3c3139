// Stand-in for the NetEase call kit's floating-window permission check.
package com.netease.yunxin.nertc.ui.floating

import android.content.Context
import android.provider.Settings

object FloatingPermission {
    fun isFloatPermissionValid(context: Context): Boolean = Settings.canDrawOverlays(context)
}
