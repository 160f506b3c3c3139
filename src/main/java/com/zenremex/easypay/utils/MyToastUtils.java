package com.zenremex.easypay.utils;

import android.view.Gravity;

import com.obtenia.easyandroid.easy.EasyToast;
import com.zenremex.easypay.im.utils.CommonUtils;

public class MyToastUtils {

    public static void show(String msg) {
        if (!CommonUtils.isEmpty(msg)) {
            EasyToast.Companion.newBuilder().setGravity(Gravity.CENTER, 0, 0).build().show(msg);
        }
    }

    public static void show(int res) {
        EasyToast.Companion.newBuilder().setGravity(Gravity.CENTER, 0, 0).build().show(res);
    }

    /**
     * Same as show, but placed at the bottom.
     */
    public static void showToast(String msg) {
        if (!CommonUtils.isEmpty(msg)) {
            EasyToast.Companion.newBuilder().setGravity(Gravity.BOTTOM, 0, 0).build().show(msg);
        }
    }
}
