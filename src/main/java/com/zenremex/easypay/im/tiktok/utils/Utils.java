package com.zenremex.easypay.im.tiktok.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * 短视频工具
 */
public class Utils {

    /**
     * Detaches the view from its parent, if it has one.
     */
    public static void removeViewFormParent(View v) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(v);
        }
    }
}
