package com.zenremex.easypay.im.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * One shared main-thread Handler.
 */
public class MyHandler extends Handler {
    private static final MyHandler INSTANCE = new MyHandler();

    private MyHandler() {
        super(Looper.getMainLooper());
    }

    public static MyHandler getInstance() {
        return INSTANCE;
    }
}
