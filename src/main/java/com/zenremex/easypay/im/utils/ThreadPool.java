package com.zenremex.easypay.im.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs work off the main thread (newTask), on the main thread (newUITask), or as the single
 * reconnect task of the chat connection (newConnectTask / stopConnectTask).
 */
public class ThreadPool {
    private static final ExecutorService TASKS = Executors.newCachedThreadPool();
    private static final ExecutorService CONNECT = Executors.newSingleThreadExecutor();
    private static final Handler UI = new Handler(Looper.getMainLooper());
    private static Future<?> connectTask;

    public static void newTask(Runnable runnable) {
        TASKS.execute(runnable);
    }

    public static void newUITask(Runnable runnable) {
        UI.post(runnable);
    }

    public static void newUITask(Runnable runnable, long delayMillis) {
        UI.postDelayed(runnable, delayMillis);
    }

    /**
     * Replaces any pending reconnect task with this one.
     */
    public static synchronized void newConnectTask(Runnable runnable) {
        stopConnectTask();
        connectTask = CONNECT.submit(runnable);
    }

    public static synchronized void stopConnectTask() {
        if (connectTask != null) {
            connectTask.cancel(true);
            connectTask = null;
        }
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
