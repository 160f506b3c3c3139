package com.zenremex.easypay.utils.video;

import android.content.Context;
import android.content.res.Resources;

import com.zenremex.easypay.base.MyApplication;

/**
 * 视频显示尺寸工具
 */
public class UIUtils {

    public static Context getContext() {
        return MyApplication.getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Height a width x height picture takes when shown at the full screen width.
     */
    public static int getMatchProportion(float width, float height) {
        if (width <= 0) {
            return 0;
        }
        return (int) (getResources().getDisplayMetrics().widthPixels * height / width);
    }
}
