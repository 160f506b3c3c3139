/*
 * Provides one lazily created, process-wide Handler; handleMessage adds nothing beyond the base
 * class.
 */
package com.zenremex.easypay.im.utils;

import android.os.Handler;
import android.os.Message;

/**
 * Shared handler instance
 */
public class MyCodeHandler extends Handler {

    private static MyCodeHandler instance;
    public static MyCodeHandler getInstance() {
        if (instance == null) {
            synchronized (MyCodeHandler.class) {
                if (instance == null) {
                    // The no-argument Handler constructor binds to the looper of the thread that
                    // makes the first call.
                    instance = new MyCodeHandler();
                }
            }
        }
        return instance;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
