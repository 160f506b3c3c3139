package com.solrebex.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyApplication extends Application {

    /**
     * Stays 0 until some other code assigns it.
     */
    public static int statusBarHeight;

    private static volatile MyApplication sInstance;
    private static Context sContext;

    /**
     * A null context is ignored and keeps earlier values. Any other context sets only sContext, so
     * getContext works afterwards while getInstance can still throw.
     */
    public static void init(@Nullable Context context) {
        if (context == null) return;

        // Always store the application context
        sContext = context.getApplicationContext();

        // Prefer storing the actual application instance when possible
        if (context instanceof MyApplication) {
            sInstance = (MyApplication) context;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        init(this);
    }

    /**
     * Returns the current Application instance.
     *
     * @throws IllegalStateException if Application is not initialized
     */
    @NonNull
    public static MyApplication getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException(
                "MyApplication not initialized yet. " +
                "Make sure it's declared in AndroidManifest.xml"
            );
        }
        return sInstance;
    }

    /**
     * Returns the application-level context.
     *
     * @throws IllegalStateException if not initialized
     */
    @NonNull
    public static Context getContext() {
        // Read once into a local so the null check and the return see the same value.
        Context context = sContext;
        if (context == null) {
            throw new IllegalStateException(
                "Application context not initialized yet. " +
                "Ensure MyApplication is registered in AndroidManifest.xml"
            );
        }
        return context;
    }
}
