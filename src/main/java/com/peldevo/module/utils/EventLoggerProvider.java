package com.peldevo.module.utils;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the module's analytics logger (its SDK is unknown): events go to Logcat only.
 */
public class EventLoggerProvider {
    private static final String TAG = "EventLogger";

    public static void logEvent(String event) {
        logEvent(event, null);
    }

    public static void logEvent(String event, Bundle params) {
        Log.d(TAG, event + (params == null ? "" : " " + params));
    }
}
