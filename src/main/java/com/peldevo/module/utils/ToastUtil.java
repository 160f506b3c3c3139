/*
 * Shows short toasts from the application context, either centred or at the bottom; the public
 * show methods use the bottom position. Toast.makeText needs a thread with a Looper, normally the
 * main thread.
 */
package com.peldevo.module.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.peldevo.module.base.MyApplication;

public class ToastUtil {

    /**
     * 在底部显示
     *
     * @param resId int
     */
    private static void showBottom(int resId) {
        Toast toast = Toast.makeText(MyApplication.getContext(), resId, Toast.LENGTH_SHORT);
        //下面依次为对齐方式、x偏移,Y偏移
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.show();
    }

    /**
     * 在底部显示
     *
     * @param text 文本
     */
    private static void showBottom(String text) {
        Toast toast = Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT);
        //下面依次为对齐方式、x偏移,Y偏移
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.show();
    }


    /**
     * 在中间显示
     *
     * @param resId int
     */
    public static void showCenter(int resId) {
        Toast toast = Toast.makeText(MyApplication.getContext(), resId, Toast.LENGTH_SHORT);
        //下面依次为对齐方式、x偏移,Y偏移
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 在中间显示
     *
     * @param text 文本
     */
    public static void showCenter(String text) {
        Toast toast = Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT);
        //下面依次为对齐方式、x偏移,Y偏移
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    /**
     * @param resId int
     */
    public static void show(int resId) {
        showBottom(resId);
    }


    /**
     * @param text 文本
     */
    public static void show(String text) {
        // Both show overloads delegate to the bottom placement, so changing showBottom changes
        // every plain show call.
        showBottom(text);
    }
}
