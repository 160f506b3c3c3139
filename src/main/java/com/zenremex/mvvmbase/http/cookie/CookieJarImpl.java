package com.zenremex.mvvmbase.http.cookie;

import androidx.annotation.NonNull;

import com.zenremex.mvvmbase.http.cookie.store.PersistentCookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp cookie jar backed by a PersistentCookieStore.
 */
public class CookieJarImpl implements CookieJar {
    private final PersistentCookieStore cookieStore;

    public CookieJarImpl(PersistentCookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
        cookieStore.add(url, cookies);
    }

    @NonNull
    @Override
    public List<Cookie> loadForRequest(@NonNull HttpUrl url) {
        return cookieStore.get(url);
    }
}
