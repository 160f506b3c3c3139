// Stand-in for the Google Places SDK's autocomplete screen: there is no Places service here, so the screen
// (AutocompleteActivity) closes at once as cancelled; a place is read only from a result that carries one
// (extras "name", "address", "latitude", "longitude").
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    private Autocomplete() {
    }

    /** The place the result carries, or null. */
    public static Place getPlaceFromIntent(Intent intent) {
        if (!intent.hasExtra("address")) return null;
        return new Place() {
            @Override
            public String getAddress() {
                return intent.getStringExtra("address");
            }

            @Override
            public String getName() {
                return intent.getStringExtra("name");
            }

            @Override
            public LatLng getLatLng() {
                return new LatLng(intent.getDoubleExtra("latitude", 0), intent.getDoubleExtra("longitude", 0));
            }
        };
    }

    public static class IntentBuilder {
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public Intent build(Activity activity) {
            return new Intent(activity, AutocompleteActivity.class);
        }
    }
}
