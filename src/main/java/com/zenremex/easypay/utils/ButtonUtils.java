/*
 * Disables a view and has ThreadPool re-enable it on the UI after sleepTime milliseconds (3000 by
 * default); changing sleepTime affects every later call.
 */
package com.zenremex.easypay.utils;

import android.view.View;

import com.zenremex.easypay.im.utils.ThreadPool;

public class ButtonUtils {

    public static long sleepTime = 3000L;

    public void setEnableBtnSleep(View view) {
        view.setEnabled(false);
        ThreadPool.newUITask(() -> view.setEnabled(true), sleepTime);
    }

}
