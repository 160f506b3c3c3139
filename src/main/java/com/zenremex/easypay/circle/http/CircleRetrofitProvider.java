/*
 * Builds the Retrofit instances behind CircleApi. getInstance and getBusinessInstance each create
 * one shared object lazily, with the circle or the business token interceptor.
 * getInstanceCustomBaseURL builds a new, uncached object on every call, using the circle
 * interceptor. All constructors end in the two-argument one, where an empty base URL falls back to
 * AppConfig.CIRCLE_URL. create turns a service interface into a proxy, and execute runs an
 * Observable on the io scheduler and delivers its results on the main thread.
 */
package com.zenremex.easypay.circle.http;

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

public class CircleRetrofitProvider {
    private Retrofit retrofit;
    /**
     * Both fields are volatile for the double-checked locking below, and both share the class
     * object as their lock.
     */
    private static volatile CircleRetrofitProvider instance;
    private static volatile CircleRetrofitProvider businessInstance;
    private static final int DEFAULT_TIMEOUT = 30;

    public static CircleRetrofitProvider getInstance() {
        if (instance == null) {
            synchronized (CircleRetrofitProvider.class) {
                if (instance == null) {
                    instance = new CircleRetrofitProvider();
                }
            }
        }
        return instance;
    }

    public static CircleRetrofitProvider getBusinessInstance() {
        if (businessInstance == null) {
            synchronized (CircleRetrofitProvider.class) {
                if (businessInstance == null) {
                    businessInstance = new CircleRetrofitProvider(true);
                }
            }
        }
        return businessInstance;
    }

    /**
     * Each call builds a new OkHttpClient and connection pool, so callers should keep the result
     * rather than call this repeatedly.
     */
    public static CircleRetrofitProvider getInstanceCustomBaseURL(String baseUrl) {
        return new CircleRetrofitProvider(baseUrl);
    }

    private CircleRetrofitProvider() {
        this("");
    }

    private CircleRetrofitProvider(boolean isBusiness) {
        this("", isBusiness);
    }

    private CircleRetrofitProvider(String baseUrl) {
        this(baseUrl, false);
    }

    /**
     * Connect and write timeouts are 30 seconds; read timeout is not set, so OkHttp's 10-second
     * default applies. The pool keeps up to 8 idle connections for 15 seconds each.
     */
    private CircleRetrofitProvider(String baseUrl, boolean isBusiness) {
        HttpLoggingInterceptor loggingInterceptor =new HttpLoggingInterceptor(new HttpLogger());        //这里可以选择拦截级别
        // Read from the application's flags at construction time; it controls both the body
        // logging level and whether curl lines are written to logcat.
        final boolean debuggable = (MyApplication.getContext().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        loggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Application interceptors run in the order added, so the token header is in place before
        // the curl log prints the request. The network logger sees what goes on the wire, and BODY
        // level, in a debuggable build only, buffers every body.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(MyApplication.getContext())))
                .addInterceptor(isBusiness ? new MyBusinessInterceptor() : new MyCircleInterceptor())
                .addInterceptor(new CurlInterceptor(new Loggable() {
                    @Override
                    public void log(String message) {
                        if (debuggable) {
                            Log.v("Ok2Curl", message);
                        }
                    }
                }))
                .addNetworkInterceptor(loggingInterceptor)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build();
        // Scalars is added first, so String and primitive responses are read as plain text and
        // everything else goes to Gson. The Rx adapter allows Observable return types, while Call
        // works without any adapter.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())      //添加字符串解析
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(TextUtils.isEmpty(baseUrl) ? AppConfig.CIRCLE_URL : baseUrl)
                .build();
    }

    /**
     * A null service throws right away instead of failing inside Retrofit.
     */
    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("WebSocketApi service is null!");
        }
        return retrofit.create(service);
    }

    /**
     * The return value is always null; results arrive only through the observer, whose callbacks
     * run on the main thread.
     */
    public static <T> T execute(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return null;
    }
}
