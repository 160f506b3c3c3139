/*
 * Holds one process-wide Retrofit built on an OkHttp client with persistent cookies and 60-second
 * connect, read and write timeouts. Two application interceptors run in turn: MyInterceptor adds
 * headers, then mLogInterceptor logs the request and response. newInstance must run once with a
 * Context before getInstance, which otherwise throws. create builds API services and switches to
 * specialUrl as the base URL when one is set. execute subscribes an Observable on the IO scheduler
 * and delivers results on the Android main thread.
 */
package com.pribeza.menumodule.model.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pribeza.menumodule.config.AppConfig;
import com.pribeza.menumodule.model.http.cookie.CookieJarImpl;
import com.pribeza.menumodule.model.http.cookie.store.PersistentCookieStore;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitProvider {

    private static final int DEFAULT_TIMEOUT = 60;
    /**
     * volatile so the double-checked locking in newInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile RetrofitProvider instance = null;
    private Retrofit retrofit;
    private String specialUrl;
    private static final String TAG = RetrofitProvider.class.getSimpleName();

    /**
     * Added after MyInterceptor, so the request it logs already carries the headers MyInterceptor
     * set.
     */
    private Interceptor mLogInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();
            long t1 = System.currentTimeMillis();
            // A response body can be read only once. It is read fully into content here and
            // replaced with a new body built from that string before returning, so callers can
            // still read it.
            Response response = chain.proceed(chain.request());
            long t2 = System.currentTimeMillis();
            MediaType mediaType = response.body().contentType();
            String content = response.body().string();

            Log.e(TAG, "----------Request Start----------------");
            Log.e(TAG, "| " + request.toString());
            try {
                if (request.headers() != null) {
                    StringBuilder stringBuilder = new StringBuilder("");
                    for (int i = 0, size = request.headers().size(); i < size; i++) {
                        // Each header is written as name : value inside brackets; empty values
                        // print as null and the Authorization value is masked as ***.
                        stringBuilder.append("【" + request.headers().name(i))
                                .append(" : ")
                                .append(TextUtils.isEmpty(request.headers().value(i)) ? "null"
                                        : "Authorization".equalsIgnoreCase(request.headers().name(i)) ? "***"
                                        : request.headers().value(i))
                                .append("】");
                    }
                    if (!TextUtils.isEmpty(stringBuilder.toString())) {
                        Log.i(TAG, "| Request header :  " + stringBuilder.toString());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (request.body() != null) {
                    Buffer buffer = new Buffer();
                    // The request body is copied into a buffer and decoded with its content type's
                    // charset, or UTF-8 if none is given; it is logged only when isPlaintext
                    // accepts it.
                    request.body().writeTo(buffer);
                    Charset charset = Charset.forName("UTF-8");
                    MediaType contentType = request.body().contentType();
                    if (contentType != null) {
                        charset = contentType.charset(Charset.forName("UTF-8"));
                    }
                    if (isPlaintext(buffer)) {
                        Log.e(TAG, "| Request body:" + buffer.readString(charset));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // t2 - t1 covers the whole downstream chain, network included, in milliseconds.
            Log.e(TAG, "----------Request End:" + (t2-t1) + "毫秒----------");

            Log.e(TAG, "----------Response :" + content + "----------");

            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    };

    /**
     * Throws IllegalStateException until newInstance has been called.
     */
    public static RetrofitProvider getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Instance not initiated. Use newInstance method.");
        }
        return instance;
    }

    /**
     * Calls after the first ignore context and return the existing instance.
     */
    public static RetrofitProvider newInstance(Context context) {
        if (instance == null) {
            synchronized (RetrofitProvider.class) {
                if (instance == null) {
                    instance = new RetrofitProvider(context);
                }
            }
        }
        return instance;
    }

    private RetrofitProvider(Context context) {
        // Application interceptors run in the order they are added, so headers are set before
        // logging; the pool keeps at most 8 idle connections, each for 15 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(context))) //cookie
                .addInterceptor(new MyInterceptor())
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .addInterceptor(mLogInterceptor)
                .build();


        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(TextUtils.isEmpty(specialUrl) ? AppConfig.getApiUrl() : specialUrl)
                .build();
    }

    /**
     * With specialUrl set, each call builds a derived Retrofit that shares this client and these
     * factories but uses that base URL; otherwise the shared instance is used.
     */
    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("WebSocketApi service is null!");
        }
        if (!TextUtils.isEmpty(specialUrl)) {
            return retrofit.newBuilder().baseUrl(specialUrl).build().create(service);
        }
        return retrofit.create(service);
    }

    /**
     * Subscription and disposal run on the IO scheduler while the observer runs on the main
     * thread; the method always returns null, and results arrive only through observer.
     */
    public static <T> T execute(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return null;
    }

    /**
     * Samples at most the first 64 bytes and decodes up to 16 code points; a control character
     * other than whitespace marks the body as binary. For example, a JSON body passes, while a
     * leading zero byte fails.
     */
    private static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    public String getSpecialUrl() {
        return specialUrl;
    }

    /**
     * A new value affects only services made by later create calls; services already created keep
     * their base URL.
     */
    public void setSpecialUrl(String specialUrl) {
        this.specialUrl = specialUrl;
    }
}
