/*
 * Process-wide holder for the application context and for the app and login mode flags, with
 * defaults DEFAULT and LOGIN. Its static init sets up the shared context, EasyAndroid, the
 * Retrofit provider and a process lifecycle observer.
 */
package com.pribeza.menumodule;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.obtenia.easyandroid.EasyAndroid;
import com.pribeza.menumodule.model.enums.AppType;
import com.pribeza.menumodule.model.enums.LoginType;
import com.pribeza.menumodule.model.http.RetrofitProvider;

public class MyApplication extends Application {
    public static Context sContext;
    public static volatile MyApplication sInstance;
    public static AppType appType=AppType.DEFAULT;
    public static LoginType loginType=LoginType.LOGIN;
    public static Context getContext() {
        return sContext;
    }

    /**
     * Must run before getContext is used, including by AppConfig. It stores the application
     * context, not the passed one, so an Activity passed in is not kept alive by the static field.
     */
    public static void init(Context context){
        sContext=context.getApplicationContext();
        EasyAndroid.init(context);
        RetrofitProvider.newInstance(context);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver());
    }
}
