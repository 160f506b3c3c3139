/*
 * Keeps static references to the Application object and to an application Context, and forces
 * light mode when the app is created. getContext returns null until init has been called. init
 * passes the application context to three module initialisers and stores the package name under
 * "PACKAGE_NAME", which WebViewClientActivity reads.
 */
package com.peldevo.parent;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.peldevo.module.utils.SpUtil;

public class MyApplication extends Application {
    public static volatile MyApplication sInstance;
    public static Context sContext;

    public MyApplication() {
        // The platform creates the Application through this constructor, so getInstance normally
        // returns that object. Its fallback only runs if sInstance is still null.
        sInstance = this;
    }

    public static MyApplication getInstance() {
        if (sInstance == null) {
            synchronized (MyApplication.class) {
                if (sInstance == null) {
                    sInstance = new MyApplication();
                }
            }
        }
        return sInstance;
    }

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public static void init(Context context) {
        // getApplicationContext is used so the stored static context is never an Activity.
        sContext = context.getApplicationContext();
        com.peldevo.module.base.MyApplication.init(sContext);
        com.solrebex.base.MyApplication.init(sContext);
        com.share.base.MyApplication.init(sContext);
        SpUtil.putString("PACKAGE_NAME", sContext.getPackageName());
    }
}
