package com.pribeza.menumodule.utill;

import com.pribeza.menumodule.MyApplication;

/**
 * Resources read through the application context.
 */
public class ResUtils {

    public static String getString(int resId) {
        return MyApplication.getContext().getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return MyApplication.getContext().getResources().getStringArray(resId);
    }
}
