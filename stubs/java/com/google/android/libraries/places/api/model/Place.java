// Stand-in for the Google Places SDK's place.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {
    public enum Field {
        ADDRESS,
        NAME,
        LAT_LNG
    }

    public abstract String getAddress();

    public abstract String getName();

    public abstract LatLng getLatLng();
}
