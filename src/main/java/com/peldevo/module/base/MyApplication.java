package com.peldevo.module.base;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for the module; init must run before getContext is read.
 */
public class MyApplication extends Application {
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }
}
