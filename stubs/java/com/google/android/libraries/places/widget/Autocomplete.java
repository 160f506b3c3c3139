// Stand-in for the Google Places SDK's autocomplete screen: there is no Places service here, so the screen
// (AutocompleteActivity) closes at once as cancelled and no place is ever picked.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    private Autocomplete() {
    }

    /** No place is ever returned. */
    public static Place getPlaceFromIntent(Intent intent) {
        return null;
    }

    public static class IntentBuilder {
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public Intent build(Activity activity) {
            return new Intent(activity, AutocompleteActivity.class);
        }
    }
}
