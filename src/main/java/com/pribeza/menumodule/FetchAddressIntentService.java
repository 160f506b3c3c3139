package com.pribeza.menumodule;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.util.List;
import java.util.Locale;

/**
 * Turns a location into an address line on a worker thread and hands it to the caller's
 * ResultReceiver: code 0 with the address, its first part as title, the coordinates and the
 * caller's FROMADDRESS tag under CALLERADDRESS; code 1 when no address is found.
 */
public class FetchAddressIntentService extends IntentService {
    private static final String PACKAGE = "com.google.android.gms.location.sample.locationaddress";
    public static final String RECEIVER = PACKAGE + ".RECEIVER";
    public static final String RESULT_DATA_KEY = PACKAGE + ".RESULT_DATA_KEY";
    public static final String LOCATION_DATA_EXTRA = PACKAGE + ".LOCATION_DATA_EXTRA";
    public static final int SUCCESS_RESULT = 0;
    public static final int FAILURE_RESULT = 1;

    public FetchAddressIntentService() {
        super("FetchAddressIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        ResultReceiver receiver = intent.getParcelableExtra(RECEIVER);
        Location location = intent.getParcelableExtra(LOCATION_DATA_EXTRA);
        if (receiver == null || location == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("CALLERADDRESS", intent.getStringExtra("FROMADDRESS"));
        bundle.putDouble("latitude", location.getLatitude());
        bundle.putDouble("longitude", location.getLongitude());
        List<Address> addresses = null;
        try {
            addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (addresses == null || addresses.isEmpty() || addresses.get(0).getAddressLine(0) == null) {
            receiver.send(FAILURE_RESULT, bundle);
            return;
        }
        String addressLine = addresses.get(0).getAddressLine(0);
        bundle.putString(RESULT_DATA_KEY, addressLine);
        bundle.putString("address_title", addressLine.split(",")[0]);
        receiver.send(SUCCESS_RESULT, bundle);
    }
}
