/*
 * Handles an exception by printing its stack trace, then posting a Runnable through
 * ThreadPool.newUITask that writes a fixed debug message through EasyLog's default logger.
 */
package com.zenremex.easypay.manager;

import com.zenremex.easypay.im.utils.ThreadPool;
import com.obtenia.easyandroid.easy.EasyLog;

public class ExceptionHandler {

    public static void handle(Exception e) {
        e.printStackTrace();
        ThreadPool.newUITask(new Runnable() {
            @Override
            public void run() {
                EasyLog.Companion.getDEFAULT().d("连接已断开");
            }
        });
    }

}
