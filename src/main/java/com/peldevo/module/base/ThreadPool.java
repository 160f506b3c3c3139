package com.peldevo.module.base;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background tasks on a shared cached pool; UI tasks posted to the main thread.
 */
public class ThreadPool {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void newTask(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static void newUITask(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }
}
