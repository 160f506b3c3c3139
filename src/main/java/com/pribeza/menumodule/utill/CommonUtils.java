package com.pribeza.menumodule.utill;

import android.text.TextUtils;

import java.util.Map;

public class CommonUtils {

    public static boolean isEmpty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * null becomes "", anything else its text (a long time stamp becomes its digits).
     */
    public static String formatNull(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    /**
     * null becomes 0.
     */
    public static long formatLong(Long l) {
        return l == null ? 0L : l;
    }
}
