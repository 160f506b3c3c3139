// Stand-in for the Baidu search SDK's geocoder: there is no Baidu search service here, so every reverse
// geocoding request answers, on the main thread, with no places.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        handler.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(Collections.emptyList()));
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
