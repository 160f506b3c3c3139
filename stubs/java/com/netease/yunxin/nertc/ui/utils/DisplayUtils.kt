// Stand-in for the NetEase call kit's dp-to-pixel helper.
package com.netease.yunxin.nertc.ui.utils

import android.content.Context

fun Int.dip2Px(context: Context): Int = (this * context.resources.displayMetrics.density + 0.5f).toInt()
