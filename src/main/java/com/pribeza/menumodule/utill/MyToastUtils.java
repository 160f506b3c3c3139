/*
 * Shows toasts through EasyToast at the screen centre or bottom; show and showToast are shortcuts
 * for those positions, and their string forms skip empty messages.
 */
package com.pribeza.menumodule.utill;

import android.view.Gravity;

import com.obtenia.easyandroid.easy.EasyToast;

public class MyToastUtils {
    public static void showCenter(String msg) {
        EasyToast.Companion.newBuilder().setGravity(Gravity.CENTER, 0, 0).build().show(msg);
    }

    public static void showCenter(int res) {
        EasyToast.Companion.newBuilder().setGravity(Gravity.CENTER, 0, 0).build().show(res);
    }


    public static void showBottom(String msg) {
        EasyToast.Companion.newBuilder().setGravity(Gravity.BOTTOM, 0, 0).build().show(msg);
    }

    public static void showBottom(int res) {
        EasyToast.Companion.newBuilder().setGravity(Gravity.BOTTOM, 0, 0).build().show(res);
    }

    //---------------------------------------------快捷入口---------------------------------------------

    public static void show(String msg) {
        // An empty message shows nothing, while resource-id overloads always show.
        if (!CommonUtils.isEmpty(msg)) showCenter(msg);
    }

    public static void show(int res) {
        showCenter(res);
    }

    public static void showToast(String msg) {
        if (!CommonUtils.isEmpty(msg)) showBottom(msg);
    }

    public static void showToast(int res) {
        showBottom(res);
    }
}
