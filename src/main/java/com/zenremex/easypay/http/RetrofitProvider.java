package com.zenremex.easypay.http;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.mvvmbase.http.cookie.CookieJarImpl;
import com.zenremex.mvvmbase.http.cookie.store.PersistentCookieStore;
import com.moczul.ok2curl.CurlInterceptor;
import com.moczul.ok2curl.logger.Loggable;
import com.pay.password.https.ChatTokenAuthenticator;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit for the main API at AppConfig.getBaseUrl(), built once. MyInterceptor adds the common
 * headers and the stored token; ChatTokenAuthenticator refreshes that token on a 401.
 */
public class RetrofitProvider {
    private static final int DEFAULT_TIMEOUT = 30;
    private final Retrofit retrofit;
    private static volatile RetrofitProvider instance;

    public static RetrofitProvider getInstance() {
        if (instance == null) {
            synchronized (RetrofitProvider.class) {
                if (instance == null) {
                    instance = new RetrofitProvider();
                }
            }
        }
        return instance;
    }

    private RetrofitProvider() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
        final boolean debuggable = (MyApplication.getContext().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        logging.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient okClient = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(MyApplication.getContext())))
                .addInterceptor(new MyInterceptor())
                .addInterceptor(new CurlInterceptor(new Loggable() {
                    @Override
                    public void log(String message) {
                        if (debuggable) {
                            Log.v("Ok2Curl", message);
                        }
                    }
                }))
                .addNetworkInterceptor(logging)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15L, TimeUnit.SECONDS))
                .authenticator(new ChatTokenAuthenticator())
                .build();

        // The scalars factory comes first, so String return types get the raw body.
        retrofit = new Retrofit.Builder()
                .client(okClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(AppConfig.getBaseUrl())
                .build();
    }

    public <T> T create(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
