// Stand-in for the Google Places SDK client (the app only creates one).
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
