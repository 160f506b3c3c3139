package com.pribeza.menumodule.utill;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * newTask runs work on a background pool; newUITask posts it to the main thread.
 */
public class ThreadPool {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void newTask(Runnable runnable) {
        POOL.execute(runnable);
    }

    public static void newUITask(Runnable runnable) {
        MAIN.post(runnable);
    }
}
