package com.pribeza.menumodule;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pribeza.menumodule.model.http.Api;
import com.pribeza.menumodule.model.http.HttpCallback;
import com.pribeza.menumodule.model.http.RetrofitProvider;
import com.pribeza.menumodule.utill.SpUtil;

/**
 * Whenever the app comes to the foreground, a guest session tells the menu host it is still in
 * use (last seen).
 */
public class AppLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (!SpUtil.getBoolean("is_guest_login", false)) {
            return;
        }
        RetrofitProvider.getInstance().create(Api.class).guestPing().enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void data) {
            }

            @Override
            public void onError(int msg) {
            }
        });
    }
}
