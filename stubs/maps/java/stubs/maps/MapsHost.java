// Stands in for Google Play services' map module: the creator that play-services-maps asks for a MapView's or a
// SupportMapFragment's map, for CameraUpdateFactory's and BitmapDescriptorFactory's delegates. Each is an object of
// the library's host interface whose members the stand-in answers: the ones the app reaches; any other fails.
package stubs.maps;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.internal.zzf;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.lang.reflect.Proxy;
import java.util.Set;

final class MapsHost {
    /** What a member answers when the stand-in doesn't have it. */
    static final Object NONE = new Object();
    /** The view lifecycle the library hands on to the module: nothing to do for a map that draws nothing. */
    private static final Set<String> LIFECYCLE = Set.of("onCreate", "onStart", "onResume", "onPause", "onStop",
            "onDestroyView", "onDestroy", "onLowMemory", "onSaveInstanceState");

    /** The members of one host object, by name. */
    interface Members {
        Object call(String name, Object[] args) throws RemoteException;
    }

    /** BitmapDescriptorFactory's delegate: an icon is what it is made of (defaultMarker's hue, a bitmap, a drawable's id). */
    private static final com.google.android.gms.internal.maps.zzi ICONS = host(com.google.android.gms.internal.maps.zzi.class,
            (name, a) -> switch (name) {
                case "zze", "zzg", "zzk" -> ObjectWrapper.wrap(a[0]); // defaultMarker(hue), fromBitmap, fromResource
                default -> NONE;
            });

    /** CameraUpdateFactory's delegate: each update is a StandInMap.Move. */
    private static final ICameraUpdateFactoryDelegate CAMERA_UPDATES = host(ICameraUpdateFactoryDelegate.class, (name, a) -> switch (name) {
        case "newLatLngZoom" -> ObjectWrapper.wrap((StandInMap.Move) (now, width, height) ->
                new CameraPosition((LatLng) a[0], (Float) a[1], now.tilt, now.bearing));
        case "newLatLngBounds" -> ObjectWrapper.wrap((StandInMap.Move) (now, width, height) ->
                StandInMap.fit((LatLngBounds) a[0], (Integer) a[1], width, height));
        default -> NONE;
    });

    /** The module's creator (MapsInitializer and the map views ask it). */
    static final zzf CREATOR = host(zzf.class, (name, a) -> switch (name) {
        case "zzd" -> 1; // the renderer it runs: the legacy one
        case "zzl" -> null; // told which renderer the app asked for
        case "zze" -> CAMERA_UPDATES;
        case "zzj" -> ICONS;
        case "zzg" -> holder(IMapViewDelegate.class, unwrap(a[0]));
        case "zzf" -> holder(IMapFragmentDelegate.class, unwrap(a[0]));
        default -> NONE;
    });

    private MapsHost() {
    }

    /** A MapView's or SupportMapFragment's delegate: its view shows a new StandInMap, which is ready when asked. */
    private static <T> T holder(Class<T> type, Context context) {
        StandInMap map = new StandInMap(context);
        return host(type, (name, a) -> switch (name) {
            case "getView", "onCreateView" -> ObjectWrapper.wrap(map.surface());
            case "getMapAsync" -> {
                map.whenReady((zzat) a[0]);
                yield null;
            }
            default -> NONE;
        });
    }

    /** An object of the library's host interface type whose calls go to members (all in this process: no binder). */
    static <T> T host(Class<T> type, Members members) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
            Object[] args = a == null ? new Object[0] : a;
            String name = method.getName();
            switch (name) {
                case "asBinder":
                    return null;
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                case "toString":
                    return "stand-in " + type.getSimpleName();
                default:
                    if (LIFECYCLE.contains(name)) return null;
            }
            Object answer = members.call(name, args);
            if (answer == NONE) throw new UnsupportedOperationException("the map stand-in has no " + type.getName() + "." + name);
            return answer;
        }));
    }

    @SuppressWarnings("unchecked")
    static <T> T unwrap(Object wrapped) {
        return (T) ObjectWrapper.unwrap((IObjectWrapper) wrapped);
    }
}
