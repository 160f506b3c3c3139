/*
 * Builds and holds one Retrofit instance configured for the C2C API. Its OkHttp client has
 * persistent cookies, header injection by MyC2CInterceptor, curl-style and body logging in
 * debuggable builds, and token authentication via C2CTokenAuthenticator. getInstance returns a
 * shared, lazily created provider for AppConfig.C2C_URL. getInstanceCustomBaseURL builds a fresh
 * provider with its own client for another base URL. Callers obtain service interfaces through
 * create and can run RxJava calls with execute.
 */
package com.zenremex.easypay.c2c.http;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.http.HttpLogger;
import com.zenremex.mvvmbase.http.cookie.CookieJarImpl;
import com.zenremex.mvvmbase.http.cookie.store.PersistentCookieStore;
import com.moczul.ok2curl.CurlInterceptor;
import com.moczul.ok2curl.logger.Loggable;
import com.pay.password.https.C2CTokenAuthenticator;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class C2CRetrofitProvider {
    /**
     * Seconds, applied to both the connect and write timeouts.
     */
    private static final int DEFAULT_TIMEOUT = 30;
    private Retrofit retrofit;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed provider
     * to other threads.
     */
    private static volatile C2CRetrofitProvider instance;

    public static C2CRetrofitProvider getInstance() {
        if (instance == null) {
            synchronized (C2CRetrofitProvider.class) {
                if (instance == null) {
                    instance =  new C2CRetrofitProvider();
                }
            }
        }
        return instance;
    }

    public static C2CRetrofitProvider getInstanceCustomBaseURL(String baseURL) {
        // Not cached: every call builds a new OkHttp client, connection pool and Retrofit
        // instance.
        return new C2CRetrofitProvider(baseURL);
    }


    private C2CRetrofitProvider() {
        this("");
    }

    private C2CRetrofitProvider(String baseUrl) {
        HttpLoggingInterceptor logging =
                new HttpLoggingInterceptor(new HttpLogger());
        // Read from the application's manifest flags once per provider, and used both for the body
        // logging level and for the curl output.
        final boolean debuggable = (MyApplication.getContext().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        logging.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Keeps up to 8 idle connections alive for 15 seconds; OkHttp consults the authenticator
        // when a response comes back 401.
        OkHttpClient okClient = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(MyApplication.getContext())))
                .addInterceptor(new MyC2CInterceptor()).addInterceptor(new CurlInterceptor(new Loggable() {
                    @Override
                    public void log(String message) {
                        if (debuggable) {
                            Log.v("Ok2Curl", message);
                        }
                    }
                }))
                .addNetworkInterceptor(logging)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15L, TimeUnit.SECONDS))
                .authenticator(new C2CTokenAuthenticator())
                .build();

        // Converters are tried in order: Scalars handles String and primitive bodies as raw text,
        // and other types go to Gson. An empty or null baseUrl falls back to AppConfig.C2C_URL,
        // and getInstance passes "", so it always uses that URL.
        retrofit = new Retrofit.Builder()
                .client(okClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()) // 设置数据解析器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(TextUtils.isEmpty(baseUrl) ? AppConfig.C2C_URL : baseUrl) // 设置网络请求的Url地址
                .build();

    }

    public <T> T create(Class<T> serviceClass) {
        if (serviceClass == null) {
            // A null service class is rejected here before Retrofit ever sees it.
            throw new RuntimeException("WebSocketApi service is null!");
        }
        return retrofit.create(serviceClass);
    }



    public static <T> T execute(Observable<T> observable, Observer<T> subscriber) {
        // Work runs on the io scheduler and results are delivered to the Android main thread, so
        // the observer can update views directly.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return null;
    }
}
