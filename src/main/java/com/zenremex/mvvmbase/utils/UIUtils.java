package com.zenremex.mvvmbase.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.zenremex.mvvmbase.base.BaseApplication;

public class UIUtils {

    public static int px2dip(int px) {
        float density = BaseApplication.getContext().getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    public static DisplayMetrics getScreenPix(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }

    public static int getScreenHeights(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
