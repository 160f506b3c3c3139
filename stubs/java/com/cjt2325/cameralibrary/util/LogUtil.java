// Stand-in for CJT camera library's LogUtil: writes to logcat.
package com.cjt2325.cameralibrary.util;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
