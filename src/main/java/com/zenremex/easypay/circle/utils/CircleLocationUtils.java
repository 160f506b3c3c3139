package com.zenremex.easypay.circle.utils;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.http.HttpCallback;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * GooglePlay 获取位置工具类
 *
 */

public class CircleLocationUtils implements LocationListener {

    /**
     * Single shared instance, created lazily by getInstance. It is volatile so the double-checked
     * locking there publishes a fully built object.
     */
    private static volatile CircleLocationUtils instance = null;
    public static boolean isLoop = false;

    public GoogleApiClient mGoogleApiClient = null;
    private LocationRequest mLocationRequest;
    Activity activity;

    private double fusedLatitude = 0.0;
    private double fusedLongitude = 0.0;

    public static int uploadTime = 1000 * 60 * 5;

    /**
     * Play services are checked first. When they are missing, neither the client nor the update
     * request is started, and mGoogleApiClient stays null until startFusedLocation runs.
     */
    public CircleLocationUtils(Activity activity) {
        this.activity = activity;
        if (checkPlayServices()) {
            startFusedLocation();
            registerRequestUpdate(this);
        }
    }

    /**
     * 检查Google Play是否安装
     */
    private boolean checkPlayServices() {
        // Any status other than success returns false. Only an unrecoverable status also finishes
        // the calling activity.
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(status)) {
                Toast.makeText(activity.getApplicationContext(), "This device is supported. Please download google play services", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity.getApplicationContext(), "This device is not supported.", Toast.LENGTH_LONG).show();
                activity.finish();
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * 启动Google应用api获取位置
     */
    public void startFusedLocation() {
        // The client is built only once. Later calls, including those after stopLocation,
        // reconnect the same instance.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(activity)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {
                            Log.d("CircleLocationUtils", "onConnected");
                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            Log.d("CircleLocationUtils", "onConnectionSuspended");
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult result) {
                            Log.d("CircleLocationUtils", "onConnectionFailed");
                        }
                    })
                    .build();
            mGoogleApiClient.connect();
        } else {
            mGoogleApiClient.connect();
        }
    }

    /**
     * Picks the upload endpoint. It is read on every location update, so a change applies from the
     * next fix.
     */
    public boolean isBusiness;
    /**
     * 检查定位
     */
    public void checkLocation(Activity activity, boolean isBusiness) {
        this.isBusiness = isBusiness;
        startFusedLocation();
    }

    /**
     * 请求位置更新信息
     *
     * @param listener
     */
    public void registerRequestUpdate(final LocationListener listener) {
        // Asks for high-accuracy fixes about every second, and each fix triggers an upload in
        // onLocationChanged.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(1000);
        // The Handler binds to the calling thread's Looper, so call this on a thread that has one.
        // The 200 ms delay gives connect() time before updates are requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, listener);
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any other failure reconnects if needed and schedules another attempt 200 ms
                    // later, with no limit on retries.
                    if (!isGoogleApiClientConnected()) {
                        mGoogleApiClient.connect();
                    }
                    registerRequestUpdate(listener);
                }
            }
        }, 200);


    }

    /**
     * Google Map Api客户端是否连接
     */
    public boolean isGoogleApiClientConnected() {
        return ((mGoogleApiClient != null) && mGoogleApiClient.isConnected());
    }


    /**
     * The Activity from the first call is kept for the life of the process. Activities passed on
     * later calls are ignored.
     */
    public static CircleLocationUtils getInstance(Activity activity) {
        if (instance == null) {
            synchronized (CircleLocationUtils.class) {
                if (instance == null) {
                    instance = new CircleLocationUtils(activity);
                }
            }
        }
        return instance;
    }

    @Override
    public void onLocationChanged(Location location) {
        setFusedLatitude(location.getLatitude());
        setFusedLongitude(location.getLongitude());
        // Fixes with a longitude of zero or below, in the western hemisphere or on the prime
        // meridian, are stored but not uploaded.
        if (fusedLongitude > 0) {
            if (isBusiness) {
                uploadBusinessLocation(fusedLongitude, fusedLatitude);
            } else {
                uploadLocation(fusedLongitude, fusedLatitude);
            }
        }
    }

    public void setFusedLatitude(double lat) {
        // Rounds to at most five decimals. pt-BR uses a comma as the decimal separator, so it is
        // swapped for a dot before parsing. The pattern has no grouping, so no thousands separator
        // can appear. Example: 22.5431236 gives "22,54312", parsed as 22.54312.
        DecimalFormatSymbols decimalSymbol = new DecimalFormatSymbols(new Locale("pt", "BR"));
        DecimalFormat df = new DecimalFormat("#.#####", decimalSymbol);
        String castedVal = df.format(lat).replace(',', '.');
        double latitude = Double.parseDouble(castedVal);
        fusedLatitude = latitude;
    }

    public void setFusedLongitude(double lng) {
        DecimalFormatSymbols decimalSymbol = new DecimalFormatSymbols(new Locale("pt", "BR"));
        DecimalFormat df = new DecimalFormat("#.#####", decimalSymbol);
        String castedVal = df.format(lng).replace(',', '.');
        double longitude = Double.parseDouble(castedVal);
        fusedLongitude = longitude;
    }


    /**
     * 上传位置
     *
     * @param longitude
     * @param latitude
     */
    private void uploadLocation(double longitude, double latitude) {
        // Sends {"longitude": .., "latitude": ..} as JSON. The result is only logged, and a failed
        // upload is not retried.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        CircleRetrofitProvider.getInstance().create(CircleApi.class).uploadLocation(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void bean) {
                Log.d("CircleLocationUtils", "onResult");
            }

            @Override
            public void onError(String message) {
                Log.e("CircleLocationUtils", "uploadLocation error");
            }
        });
    }

    /**
     * 上传位置
     *
     * @param longitude
     * @param latitude
     */
    private void uploadBusinessLocation(double longitude, double latitude) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        CircleRetrofitProvider.getBusinessInstance().create(CircleApi.class).uploadBusinessLocation(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void bean) {
                Log.d("CircleLocationUtils", "onResult");
            }

            @Override
            public void onError(String message) {
                Log.e("CircleLocationUtils", "uploadLocation error");
            }
        });
    }

    public void stopLocation() {
        // Disconnects but keeps the client object, so startFusedLocation can reconnect it.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }
}
