package com.zenremex.easypay.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zenremex.easypay.base.MyApplication;

/**
 * Resources read through the application context.
 */
public class ResUtils {

    public static Resources getResources() {
        return MyApplication.getContext().getResources();
    }

    public static String getString(int resId) {
        return MyApplication.getContext().getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(MyApplication.getContext(), resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(MyApplication.getContext(), resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }
}
