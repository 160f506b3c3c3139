/*
 * Holds shared constants for map and address features: default client coordinates, intent extra
 * keys for location data, a result receiver and result data, a success result code, and keys for
 * address title, latitude, longitude, caller address and from address. MAPZOOMLEVEL and
 * PIN_LOCATION_REQUEST are non-final statics, so a change made anywhere is seen by every user.
 */
package com.pribeza.menumodule.utill;

public class mapUtils {

    public static final double DEFAULT_CLIENT_LOC_LAT = 6.9345468;

    public static final double DEFAULT_CLIENT_LOC_LON = 79.8442926;

    public static final String LOCATION_DATA_EXTRA = "com.google.android.gms.location.sample.locationaddress.LOCATION_DATA_EXTRA";
    public static final String RECEIVER = "com.google.android.gms.location.sample.locationaddress.RECEIVER";
    public static final String RESULT_DATA_KEY = "com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY";

    public static final int SUCCESS_RESULT = 0;

    public static final String ADDRESS_TITLE ="address_title";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";


    public static final String CALLER_ADDRESS = "CALLERADDRESS";
    public static final String FROM_ADDRESS = "FROMADDRESS";

    public static float MAPZOOMLEVEL=18;
    public static int  PIN_LOCATION_REQUEST=50;
}
