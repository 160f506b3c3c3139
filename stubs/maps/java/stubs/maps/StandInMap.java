// Stands in for the map that Google Play services' map module shows (a GoogleMap's delegate): it keeps what the app
// sets (camera, markers, listeners, settings), answers what it asks (the camera, screen points by the Web Mercator
// projection, a plain bitmap for a snapshot) and tells the camera listeners when the camera moves and settles. It
// draws nothing but a plain surface; a test finds the map by its surface (in) to see its markers and tap one.
package stubs.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.internal.zzav;
import com.google.android.gms.maps.internal.zzbw;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.internal.zzv;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandInMap {
    /** A camera update (CameraUpdateFactory's): where the camera goes from where it is, on a map of this size. */
    interface Move {
        CameraPosition from(CameraPosition now, int width, int height);
    }

    /** The world's width in pixels at zoom 0, and the closest zoom. */
    private static final int TILE = 256;
    private static final float MAX_ZOOM = 21;
    private static final int LAND = Color.rgb(232, 228, 216);

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Object> settings = new HashMap<>();
    private final Map<String, Object> listeners = new HashMap<>();
    private final List<Pin> pins = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private View surface;
    private final IGoogleMapDelegate delegate = MapsHost.host(IGoogleMapDelegate.class, this::call);
    private final IUiSettingsDelegate uiSettings = MapsHost.host(IUiSettingsDelegate.class, this::keep);
    private final IProjectionDelegate projection = MapsHost.host(IProjectionDelegate.class, (name, a) -> switch (name) {
        case "toScreenLocation" -> ObjectWrapper.wrap(toScreen((LatLng) a[0]));
        case "fromScreenLocation" -> fromScreen(MapsHost.unwrap(a[0]));
        default -> MapsHost.NONE;
    });

    StandInMap(Context context) {
        this.context = context;
    }

    /** A marker the app added: where it is, its title, and its icon as last set (null: the default pin). */
    public static final class Pin {
        public final LatLng position;
        public final String title;
        private Object icon;
        private final zzah marker;

        private Pin(MarkerOptions options) {
            position = options.getPosition();
            title = options.getTitle();
            icon = options.getIcon() == null ? null : ObjectWrapper.unwrap(options.getIcon().zza());
            marker = MapsHost.host(zzah.class, this::call);
        }

        /** A hue (defaultMarker), a Bitmap (fromBitmap) or a drawable's id (fromResource). */
        public Object icon() {
            return icon;
        }

        private Object call(String name, Object[] a) {
            switch (name) {
                case "zzj": // Marker.getPosition
                    return position;
                case "zzt": // Marker.setIcon
                    icon = MapsHost.unwrap(a[0]);
                    return null;
                case "zzg": // Marker.hashCode
                    return System.identityHashCode(this);
                case "zzE": // Marker.equals
                    return a[0] == marker;
                default:
                    return MapsHost.NONE;
            }
        }
    }

    /** The map shown under root, or null. */
    public static StandInMap in(View root) {
        if (root instanceof Surface) return ((Surface) root).map;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                StandInMap map = in(((ViewGroup) root).getChildAt(i));
                if (map != null) return map;
            }
        }
        return null;
    }

    public CameraPosition camera() {
        return camera;
    }

    public List<Pin> pins() {
        return new ArrayList<>(pins);
    }

    /** A finger on the pin: the app's marker click listener hears of it; true if it took the click. */
    public boolean tap(Pin pin) throws RemoteException {
        zzav listener = (zzav) listeners.get("MarkerClickListener");
        return listener != null && listener.zzb(pin.marker);
    }

    /** A new view showing the map (a MapView or a map fragment asks for one each time it makes its view). */
    View surface() {
        surface = new Surface(context, this);
        return surface;
    }

    /** The map is ready at once: the callback gets it on the main thread, as the module calls back. */
    void whenReady(zzat callback) {
        later(() -> callback.zzb(delegate));
    }

    private Object call(String name, Object[] a) {
        if (name.startsWith("setOn")) { // setOnCameraIdleListener: "CameraIdleListener"
            listeners.put(name.substring(5), a[0]);
            return null;
        }
        switch (name) {
            case "getCameraPosition":
                return camera;
            case "moveCamera":
            case "animateCamera":
                move(MapsHost.unwrap(a[0]));
                return null;
            case "addMarker":
                Pin pin = new Pin((MarkerOptions) a[0]);
                pins.add(pin);
                return pin.marker;
            case "clear":
                pins.clear();
                return null;
            case "getUiSettings":
                return uiSettings;
            case "getProjection":
                return projection;
            case "snapshot":
                zzbw ready = (zzbw) a[0];
                later(() -> ready.zzb(snapshot()));
                return null;
            default:
                return keep(name, a);
        }
    }

    /** A setting (setMyLocationEnabled, setRotateGesturesEnabled, ...) is kept under its name. */
    private Object keep(String name, Object[] a) {
        if (!name.startsWith("set") || a.length != 1) return MapsHost.NONE;
        settings.put(name.substring(3), a[0]);
        return null;
    }

    /** The camera goes where the update says; its listeners hear that it started, by the app's doing, and settled. */
    private void move(Move update) {
        camera = update.from(camera, width(), height());
        later(() -> {
            zzv started = (zzv) listeners.get("CameraMoveStartedListener");
            if (started != null) started.zzb(GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
            zzp idle = (zzp) listeners.get("CameraIdleListener");
            if (idle != null) idle.zzb();
        });
    }

    private interface Callback {
        void run() throws RemoteException;
    }

    private void later(Callback callback) {
        main.post(() -> {
            try {
                callback.run();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        });
    }

    /** A plain bitmap of the map's size, the colour of its surface. */
    private Bitmap snapshot() {
        Bitmap bitmap = Bitmap.createBitmap(width(), height(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(LAND);
        return bitmap;
    }

    /** The map's size: its surface's once laid out, else the screen's. */
    private int width() {
        return surface != null && surface.getWidth() > 0 ? surface.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
    }

    private int height() {
        return surface != null && surface.getHeight() > 0 ? surface.getHeight() : context.getResources().getDisplayMetrics().heightPixels;
    }

    // Web Mercator: the world is a square of TILE * 2^zoom pixels; x and y below are fractions of it.

    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private Point toScreen(LatLng place) {
        double world = TILE * Math.pow(2, camera.zoom);
        return new Point((int) Math.round((x(place.longitude) - x(camera.target.longitude)) * world + width() / 2.0),
                (int) Math.round((y(place.latitude) - y(camera.target.latitude)) * world + height() / 2.0));
    }

    private LatLng fromScreen(Point point) {
        double world = TILE * Math.pow(2, camera.zoom);
        double x = x(camera.target.longitude) + (point.x - width() / 2.0) / world;
        double y = y(camera.target.latitude) + (point.y - height() / 2.0) / world;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    /** The camera that shows bounds whole, padding pixels in from each side (CameraUpdateFactory.newLatLngBounds). */
    static CameraPosition fit(LatLngBounds bounds, int padding, int width, int height) {
        double wide = (x(bounds.northeast.longitude) - x(bounds.southwest.longitude)) * TILE;
        double high = (y(bounds.southwest.latitude) - y(bounds.northeast.latitude)) * TILE;
        double zoom = Math.log(Math.min((width - 2.0 * padding) / wide, (height - 2.0 * padding) / high)) / Math.log(2);
        return new CameraPosition(bounds.getCenter(), (float) Math.max(0, Math.min(MAX_ZOOM, zoom)), 0, 0);
    }

    /** The map's view: a plain surface the colour of land. */
    private static final class Surface extends View {
        final StandInMap map;

        Surface(Context context, StandInMap map) {
            super(context);
            this.map = map;
            setBackgroundColor(LAND);
        }
    }
}
