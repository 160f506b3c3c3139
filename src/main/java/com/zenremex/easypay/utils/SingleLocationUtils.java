package com.zenremex.easypay.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.gson.Gson;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.utils.PermissionUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Gets one location fix after the location permission check, uploads it as the user's location
 * and then calls back.
 */
public class SingleLocationUtils {
    private static volatile SingleLocationUtils instance;
    private FusedLocationProviderClient mClient;
    private LocationCallback mCallback;

    public static SingleLocationUtils getInstance(Activity activity) {
        if (instance == null) {
            synchronized (SingleLocationUtils.class) {
                if (instance == null) {
                    instance = new SingleLocationUtils();
                }
            }
        }
        instance.mClient = LocationServices.getFusedLocationProviderClient(activity);
        return instance;
    }

    @SuppressLint("MissingPermission")
    public void checkLocation(Activity activity, NextListener nextListener) {
        PermissionUtils.checkLocationPermission(activity, () -> {
            stopLocation();
            mCallback = new LocationCallback() {
                @Override
                public void onLocationResult(@NonNull LocationResult result) {
                    Location location = result.getLastLocation();
                    if (location == null) {
                        return;
                    }
                    stopLocation();
                    uploadLocation(location, nextListener);
                }
            };
            LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000).build();
            mClient.requestLocationUpdates(request, mCallback, Looper.getMainLooper());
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
        if (mClient != null && mCallback != null) {
            mClient.removeLocationUpdates(mCallback);
            mCallback = null;
        }
    }
}
