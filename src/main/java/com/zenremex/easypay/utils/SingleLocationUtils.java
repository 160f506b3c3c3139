package com.zenremex.easypay.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.utils.PermissionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Gets one location fix (from any enabled provider of the platform's LocationManager) after the
 * location permission check, uploads it as the user's location and then calls back.
 */
public class SingleLocationUtils {
    private static volatile SingleLocationUtils instance;
    private LocationManager mManager;
    private LocationListener mListener;

    public static SingleLocationUtils getInstance(Activity activity) {
        if (instance == null) {
            synchronized (SingleLocationUtils.class) {
                if (instance == null) {
                    instance = new SingleLocationUtils();
                }
            }
        }
        instance.mManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return instance;
    }

    @SuppressLint("MissingPermission")
    public void checkLocation(Activity activity, NextListener nextListener) {
        PermissionUtils.checkLocationPermission(activity, () -> {
            stopLocation();
            mListener = location -> {
                stopLocation();
                uploadLocation(location, nextListener);
            };
            List<String> providers = mManager.getProviders(true);
            if (providers.isEmpty()) {
                nextListener.onNext();
                return;
            }
            for (String provider : providers) {
                mManager.requestLocationUpdates(provider, 1000, 0, mListener, Looper.getMainLooper());
            }
        });
    }

    private void uploadLocation(Location location, NextListener nextListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("longitude", location.getLongitude());
        map.put("latitude", location.getLatitude());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        RetrofitProvider.getInstance().create(Api.class).uploadLocation(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void unused) {
                nextListener.onNext();
            }

            @Override
            public void onError(String msg) {
                nextListener.onNext();
            }
        });
    }

    public void stopLocation() {
        if (mManager != null && mListener != null) {
            mManager.removeUpdates(mListener);
            mListener = null;
        }
    }
}
