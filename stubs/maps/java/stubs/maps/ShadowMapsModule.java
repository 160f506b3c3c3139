// Stands in for Google Play services' map module (the host that play-services-maps loads its maps from, which no
// machine here has): the library asks this class for the module's creator and gets MapsHost's, so MapsInitializer,
// MapView and SupportMapFragment run as served, over the stand-in map (StandInMap).
package stubs.maps;

import android.content.Context;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.internal.zzf;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.android.gms.maps.internal.zzcc", isInAndroidSdk = false)
public class ShadowMapsModule {
    @Implementation
    protected static zzf zza(Context context, MapsInitializer.Renderer renderer) {
        return MapsHost.CREATOR;
    }
}
