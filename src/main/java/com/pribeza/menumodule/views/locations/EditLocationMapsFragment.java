/*
 * Shows a map centred on the coordinates of an Address passed in through newInstance, and lets the
 * user move the map to choose a new point for it. A GoogleApiClient delivers fused location fixes
 * to onLocationChanged. As soon as the map, the fine-location permission and a fix are all
 * available, the camera and a marker go to the argument address and the confirm button is enabled.
 * Each time the camera stops, its centre is sent to FetchAddressIntentService, and
 * AddressResultReceiver keeps the last resolved address, title and coordinates. Confirming copies
 * that result into the Address, publishes it through the activity-scoped AddressViewModel and goes
 * back.
 */
package com.pribeza.menumodule.views.locations;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.FetchAddressIntentService;
import com.pribeza.menumodule.R;
import com.pribeza.menumodule.model.data.Address;
import com.pribeza.menumodule.utill.Utils;
import com.pribeza.menumodule.utill.mapUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class EditLocationMapsFragment extends Fragment implements LocationListener, View.OnClickListener {
    private static final String TAG = EditLocationMapsFragment.class.getSimpleName();
    private static final String ADDRESS = "address";
    private static final int PERMISSION_REQUEST_CODE = 200;
    private View back, backButton;
    private LocationManager locationManager;
    private MapView mapView = null;
    /**
     * Becomes non-null in getMyLocation once a fused fix exists; onLocationChanged uses its
     * nullness to place the camera only until the first fix has been turned into it.
     */
    private Location location = null;
    /**
     * Map centre at the last camera idle; this is the point sent for reverse geocoding.
     */
    private Location curentLocation = null;
    private AddressViewModel addressViewModel;
    private Address address;
    public AddressResultReceiver mResultReceiver;
    public Handler addressHandler;
    /**
     * Set by a long press and used only to animate the camera there.
     */
    private Location selectedLocation = null;
    private GoogleApiClient mGoogleApiClient = null;
    private LocationRequest mLocationRequest;
    private MaterialCardView confirmLocation;
    private LocationActionsListener locationActionsListener;
    private GoogleMap gMap;
    /**
     * 0.0 doubles as the no-fix marker: getMyLocation builds a Location only when the latitude
     * differs from it.
     */
    private double fusedLatitude = 0.0;
    private double fusedLongitude = 0.0;
    private View rootView;
    /**
     * Coordinates of the argument address; the camera and marker go here, not to the device fix.
     */
    private LatLng latLong;
    Bundle bundle;
    /**
     * Last result from AddressResultReceiver, taken by onClick on confirm; selectedAddressTitle
     * stays null until a result arrives.
     */
    private String addressSelected = "";
    private double selectedLatitude = 0.0, selectedLongitude = 0.0;
    private String selectedAddressTitle;

    public EditLocationMapsFragment() {
        // Required empty public constructor
    }

    /**
     * The address is required: onCreate parses its coordinates, and later steps read its title and
     * overwrite its fields.
     */
    public static EditLocationMapsFragment newInstance(Address address) {
        EditLocationMapsFragment fragment = new EditLocationMapsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ADDRESS, address);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            address = getArguments().getParcelable(ADDRESS);
            // Utils.parseDouble turns the stored string coordinates into the numbers the map
            // needs.
            latLong = new LatLng(Utils.parseDouble(address.getLatitude()), Utils.parseDouble(address.getLongitude()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_menu_edit_location_maps, container, false);
        // Scoped to the activity, so the address set in onClick is seen by other fragments that
        // ask the same activity for this model.
        addressViewModel = new ViewModelProvider(requireActivity()).get(AddressViewModel.class);
        initUIs();
        addressHandler = new Handler();
        mResultReceiver = new AddressResultReceiver(addressHandler);
        // Without Play services no client is built and no updates are requested, so no fix arrives
        // and the camera never moves to the address; a non-recoverable error also finishes the
        // activity.
        if (checkPlayServices()) {
            startFusedLocation();
            registerRequestUpdate(this);
        }
        // init must run before initGoogleMap, which calls getMapAsync on the MapView that init
        // looks up.
        init(savedInstanceState);
        initGoogleMap();
        return rootView;
    }

    private void initUIs() {
        confirmLocation = (MaterialCardView) rootView.findViewById(R.id.cv_confirm);
        back = rootView.findViewById(R.id.ll_back);
        // Confirm stays disabled until moveCameraToMyLocation has shown the address.
        enableButton(false);
        back.setOnClickListener(this);
        confirmLocation.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement LocationActionsListener; attaching to any other host
        // fails at once with a RuntimeException.
        if (context instanceof LocationActionsListener) {
            locationActionsListener = (LocationActionsListener) context;
        } else {
            Log.e(TAG, "LocationActionsListener is not implemented");
            throw new RuntimeException("LocationActionsListener is not implemented");
        }
    }

    private void initGoogleMap() {
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                gMap = googleMap;
                // Enabling the my-location layer without fine location would throw a
                // SecurityException, so permission is asked for instead and the camera waits for
                // onLocationChanged.
                if (checkPermission()) {
                    gMap.setMyLocationEnabled(true);
                    gMap.getUiSettings().setMyLocationButtonEnabled(false);
                    gMap.getUiSettings().setRotateGesturesEnabled(false);
                    moveCameraToMyLocation();
                } else {
                    requestPermission();
                }
                // Resolve the address under the map centre whenever the camera stops
                gMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                    @Override
                    public void onCameraIdle() {
                        // The target is the point under the screen centre; that point, not any
                        // marker, is what gets geocoded.
                        LatLng latLng = gMap.getCameraPosition().target;
                        curentLocation = new Location("Center");
                        curentLocation.setLatitude(latLng.latitude);
                        curentLocation.setLongitude(latLng.longitude);

                        // Geocoding starts only while the client is connected, so idles before
                        // connect() completes resolve nothing.
                        if (null != curentLocation && mGoogleApiClient.isConnected()) {
                            startIntentService();
                        }
                    }
                });

                gMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
                    @Override
                    public void onCameraMoveStarted(int i) {
                    }
                });
                gMap.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
                    @Override
                    public void onMapLongClick(LatLng latLng) {
                        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(latLng.latitude, latLng.longitude)).title("Location Selected");
                        // Clearing removes the address marker; the animation then ends in a camera
                        // idle, which geocodes the pressed point.
                        gMap.clear();
                        selectedLocation = new Location("Center");
                        selectedLocation.setLatitude(latLng.latitude);
                        selectedLocation.setLongitude(latLng.longitude);
                        moveCameraToSelectedLocation(selectedLocation);
                    }
                });
            }
        });
    }

    private void enableButton(boolean enable) {
        confirmLocation.setEnabled(enable);
        // A disabled card is drawn at half opacity.
        confirmLocation.setAlpha(enable ? 1.0f : 0.5f);
    }


    @Override
    public void onLocationChanged(Location location) {
        setFusedLatitude(location.getLatitude());
        setFusedLongitude(location.getLongitude());
        // Runs only while no Location has been built yet: moveCameraToMyLocation creates it from
        // the coordinates just stored, so later fixes leave the camera where the user put it.
        if (this.location == null) {
            moveCameraToMyLocation();
        }
        // This reverse lookup only feeds the console print; on IOException the trace is printed
        // and myList stays null.
        Geocoder coder = new Geocoder(requireActivity(), Locale.getDefault());
        List<android.location.Address> myList = null;
        try {
            myList = coder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Utils.isListNotNullAndEmpty(myList)) {
            System.out.println("Address line " + myList.get(myList.size() - 1).getAddressLine(0) + " " + myList.get(myList.size() - 1).getLatitude() + " " + myList.get(myList.size() - 1).getLongitude());
        }
    }

    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(requireActivity());
        // A user-recoverable error only warns and leaves the screen open; any other error finishes
        // the activity. Both return false.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                Toast.makeText(requireActivity(), "This device is supported. Please download google play services", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(requireActivity(), "This device is not supported.", Toast.LENGTH_LONG).show();
                requireActivity().finish();
            }
            return false;
        }
        return true;
    }

    public void startFusedLocation() {
        if (mGoogleApiClient == null) {
            // The client is built once and reused, and connect() runs on every call; its callbacks
            // are empty, so registerRequestUpdate cannot wait for onConnected and retries on a
            // timer instead.
            mGoogleApiClient = new GoogleApiClient.Builder(requireActivity()).addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {

                        }

                        @Override
                        public void onConnectionSuspended(int i) {

                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {

                        }
                    }).build();
            mGoogleApiClient.connect();
        } else {
            mGoogleApiClient.connect();
        }
    }

    /**
     * Called from onDestroy; does nothing if Play services were missing and no client was built.
     */
    public void stopFusedLocation() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * High-accuracy updates every 1000 ms. Registration is posted 200 ms later to give connect()
     * time; any failure but a missing permission tries again 200 ms on, until the fragment has left.
     */
    public void registerRequestUpdate(final LocationListener listener) {
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(1000);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the retry chain once the fragment is no longer added, so no request is made
                // for a detached fragment.
                if (!isAdded()) {
                    return;
                }
                try {
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, listener);
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!isGoogleApiClientConnected()) {
                        mGoogleApiClient.connect();
                    }
                    // Each retry builds a new LocationRequest and Handler and waits another 200
                    // ms; a client that connects after 500 ms fails the attempts at 200 and 400 ms
                    // and succeeds at 600 ms.
                    registerRequestUpdate(listener);
                }
            }
        }, 200);
    }

    public boolean isGoogleApiClientConnected() {
        return mGoogleApiClient != null && mGoogleApiClient.isConnected();
    }

    public void setFusedLatitude(double lat) {
        fusedLatitude = lat;
    }

    public void setFusedLongitude(double lon) {
        fusedLongitude = lon;
    }

    public double getFusedLatitude() {
        return fusedLatitude;
    }

    public double getFusedLongitude() {
        return fusedLongitude;
    }

    private boolean checkPermission() {
        // Only fine location counts; coarse permission alone is treated as no permission.
        int result = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Asked through the fragment, so that its answer reaches onRequestPermissionsResult below.
     */
    private void requestPermission() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The update request made before the grant failed for want of it, so it is made again.
        if (requestCode == PERMISSION_REQUEST_CODE && checkPermission() && mGoogleApiClient != null) {
            registerRequestUpdate(this);
        }
    }

    /**
     * MapView needs its lifecycle forwarded: onCreate here at setup, the rest from this
     * fragment's onResume, onPause and onDestroyView.
     */
    public void init(Bundle savedInstanceState) {
        mapView = (MapView) rootView.findViewById(R.id.mv_maps_view);
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // The MapView is paused before the fragment's own pause and destroyed before its view
        // goes, the reverse of onResume, which calls super first.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        super.onDestroyView();
    }

    public void moveCameraToSelectedLocation(Location p_location) {
        // Does nothing until the map is ready, or when no location is given.
        if (null != gMap && null != p_location) {
            gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(p_location.getLatitude(), p_location.getLongitude()), mapUtils.MAPZOOMLEVEL));
        }
    }

    /**
     * Results arrive on addressHandler, created in onCreateView on the main thread, so the fields
     * set here are written on the same thread that onClick reads them on.
     */
    class AddressResultReceiver extends ResultReceiver {

        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // Other result codes are ignored, so the previous result stays in place.
            if (resultCode == FetchAddressIntentService.SUCCESS_RESULT) {
                String addressData = resultData.getString("com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY");
                String address_title = resultData.getString("address_title");
                double latitude = resultData.getDouble("latitude");
                double longitude = resultData.getDouble("longitude");
                String callerAddress = resultData.getString("CALLERADDRESS");
                try {
                    // Only results tagged PICKUP are kept; a missing tag throws inside the try and
                    // is swallowed, leaving the fields unchanged.
                    if (callerAddress.equals("PICKUP")) {
                        addressSelected = addressData;
                        selectedLatitude = latitude;
                        selectedLongitude = longitude;
                        selectedAddressTitle = address_title;

                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * The fused fix only gates this step; the camera goes to latLong, the argument address, at the
     * zoom from mapUtils. Before any fix, fusedLatitude is 0.0, so location stays null and nothing
     * moves.
     */
    public void moveCameraToMyLocation() {
        getMyLocation();
        if (null != gMap && null != location) {
            gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLong, mapUtils.MAPZOOMLEVEL));
            MarkerOptions markerOptions = new MarkerOptions().position(latLong).title(address.getAddressTitle());
            gMap.addMarker(markerOptions);
            enableButton(true);
        }
    }

    protected void startIntentService() {
        // The receiver, the PICKUP tag and the map centre travel as extras; the service reports
        // back through mResultReceiver.
        Intent intent = new Intent(requireActivity(), FetchAddressIntentService.class);
        intent.putExtra("com.google.android.gms.location.sample.locationaddress.RECEIVER", mResultReceiver);
        intent.putExtra("FROMADDRESS", "PICKUP");
        intent.putExtra("com.google.android.gms.location.sample.locationaddress.LOCATION_DATA_EXTRA", curentLocation);
        requireActivity().startService(intent);
    }

    /**
     * Rebuilds location from the stored fused coordinates; with permission but latitude still 0.0,
     * location keeps its earlier value, and without permission it asks and clears location, so no
     * camera move happens.
     */
    public void getMyLocation() {
        locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (checkPermission()) {
            if (fusedLatitude != 0.0) {
                location = new Location("loc");
                location.setLatitude(fusedLatitude);
                location.setLongitude(fusedLongitude);
            }
        } else {
            requestPermission();
            location = null;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cv_confirm) {
            // Overwrites the argument address with the last geocoding result. Before any result
            // arrives (the title is still null) the address keeps its stored values.
            if (selectedAddressTitle != null) {
                address.setAddress(addressSelected);
                address.setAddressTitle(selectedAddressTitle);
                address.setLatitude(String.valueOf(selectedLatitude));
                address.setLongitude(String.valueOf(selectedLongitude));
            }
            // The fragment's address is changed in place and then handed to the shared model.
            addressViewModel.setSelectedAddress(address);
            requireActivity().onBackPressed();
        } else if (view.getId() == R.id.ll_back) {
            requireActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Disconnects the client that onCreateView connected.
        stopFusedLocation();
        super.onDestroy();
    }
}
