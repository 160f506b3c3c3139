/*
 * Shows one place on a map and lets the user hand it to an external navigation app. The place
 * arrives as JSON in the "location" intent extra and is parsed into a ShowLocationBean. Its name,
 * address and coordinates fill the header, and a green marker goes on the MapView. Separately, a
 * fused location client streams device fixes into fusedLatitude/fusedLongitude, which
 * moveCameraToMyLocation reads when the showLocation command fires. Lifecycle callbacks are
 * forwarded to the MapView and connect or disconnect the fused client, and the jump command opens
 * a popup of map apps that launch via intents.
 */
package com.bridera.ican.ui.viewmodel;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.zenremex.easypay.base.BasePopupWindow;
import com.zenremex.easypay.databinding.ActivityShowLocationGoogleBinding;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.model.ShowLocationBean;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.mapUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingAction;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.bridera.ican.R;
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
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;

public class ShowLocationViewModel extends BaseMVVMViewModel implements com.google.android.gms.location.LocationListener {
    public MapView mapView = null;
    private LatLng latlng = new LatLng(0, 0);
    private double latitude;
    private double longitude;
    private String title;
    private String address;
    public Location location = null;
    public GoogleApiClient mGoogleApiClient = null;
    public GoogleMap gMap;
    public LocationManager locationManager;
    /**
     * Zero latitude means "no fix received yet": getMyLocation tests only fusedLatitude, so a fix
     * lying exactly on latitude 0 is treated as no fix.
     */
    private double fusedLatitude = 0.0;
    private double fusedLongitude = 0.0;
    private LocationRequest mLocationRequest;
    ActivityShowLocationGoogleBinding mBinding;
    Bundle bundle;
    PlacesClient placesClient;
    private ShowLocationBean locationBean;
    /**
     * Anchors the map-app chooser popup on the share icon; it relies on mBinding, which is only
     * set in onCreate.
     */
    public BindingCommand jump = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showPop(mBinding.ivShare);
        }
    });

    /**
     * Passes a null view, so moveCameraToMyLocation jumps the camera instantly instead of
     * animating it.
     */
    public BindingCommand showLocation = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            moveCameraToMyLocation(null);
        }
    });

    /**
     * The bundle is kept only to be handed to mapView.onCreate when the map is initialised.
     */
    public ShowLocationViewModel(BaseMVVMActivity activity, Bundle bundle) {
        super(activity);
        this.bundle = bundle;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires the activity to have inflated ActivityShowLocationGoogleBinding; with
        // any other layout it throws ClassCastException. It must run before initView, which reads
        // mBinding throughout.
        mBinding = (ActivityShowLocationGoogleBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.location);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        initView();
    }

    private void initView() {
        // The extra holds the place as a JSON string. An absent or empty extra, or JSON that
        // parses to null, shows a toast and finishes the activity before any map or location work
        // starts.
        String location = mActivity.getIntent().getStringExtra("location");
        if (TextUtils.isEmpty(location)) {
            MyToastUtils.show("无定位数据");
            mActivity.finish();
            return;
        }
        locationBean = new Gson().fromJson(location, ShowLocationBean.class);
        if (locationBean == null) {
            MyToastUtils.show("位置信息解析失败");
            mActivity.finish();
            return;
        }
        title = locationBean.getName();
        address = locationBean.getAddress();
        latitude = locationBean.getLatitude();
        longitude = locationBean.getLongitude();
        mBinding.tvTitle.setText(title);
        if (!TextUtils.isEmpty(address)) {
            mBinding.tvAddress.setText(address);
        }
        // When Play services are unavailable, no client is built and mGoogleApiClient stays null.
        // Because onResume only restarts a non-null client, fused updates then never start for
        // this screen.
        if (checkPlayServices()) {
            startFusedLocation();
            // The view model itself is the listener, so each fix lands in onLocationChanged and
            // only updates the stored coordinates.
            registerRequestUpdate(this);
        }
        Places.initialize(mContext, "YOUR_PLACES_API_KEY");
        placesClient = Places.createClient(mContext);
        latlng = new LatLng(latitude, longitude);
        // A Location is built from the parsed coordinates only to carry them into initMap. The
        // provider name is an arbitrary label.
        Location beanLocation = new android.location.Location("loc");
        beanLocation.setLatitude(latitude);
        beanLocation.setLongitude(longitude);
        initMap(beanLocation, title);

    }

    private void initMap(Location location, String title) {
        // MapView needs its activity lifecycle forwarded. It gets onCreate and onResume here so it
        // renders at once, and the later onResume, onPause, onSaveInstanceState and onDestroy
        // overrides forward the rest.
        mBinding.mapView.onCreate(bundle);
        mBinding.mapView.onResume();
        mBinding.mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                gMap = googleMap;
                // The Maps SDK throws SecurityException here unless location permission has
                // already been granted. The built-in button is hidden because the showLocation
                // command replaces it.
                gMap.setMyLocationEnabled(true);
                gMap.getUiSettings().setMyLocationButtonEnabled(false);
                gMap.getUiSettings().setRotateGesturesEnabled(false);
                moveCameraToSelectedLocation(location, title);
                gMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                    @Override
                    public void onCameraIdle() {
                        LatLng latLng = gMap.getCameraPosition().target;
                    }
                });

                gMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
                    @Override
                    public void onCameraMoveStarted(int reason) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {


                            }
                        });
                    }
                });

                // A long press re-centres on the parsed place, since the local Location uses the
                // latitude/longitude fields rather than the pressed point. It then adds a plain
                // marker where the user pressed. Example: with the place at (10,20) and a press at
                // (1,2), the camera animates to (10,20) with the green marker there, and a
                // "Location Selected" marker appears at (1,2).
                gMap.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
                    @Override
                    public void onMapLongClick(LatLng latLng) {
                        MarkerOptions options = new MarkerOptions().position(new LatLng(latLng.latitude, latLng.longitude)).title("Location Selected");
                        gMap.clear();
                        Location location = new Location("loc");
                        location.setLatitude(latitude);
                        location.setLongitude(longitude);
                        moveCameraToSelectedLocation(location, title);
                        // This must follow moveCameraToSelectedLocation, which clears the map;
                        // added earlier, this marker would be wiped.
                        gMap.addMarker(options);
                    }
                });

            }
        });
    }

    /**
     * Does nothing until the map is ready or when location is null. Clearing first keeps exactly
     * one green marker after repeated calls.
     */
    public void moveCameraToSelectedLocation(Location location, String title) {
        if (gMap != null && location != null) {
            gMap.clear();
            gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), mapUtils.MAPZOOMLEVEL));
            gMap.addMarker(new MarkerOptions()
                    .position(new LatLng(location.getLatitude(), location.getLongitude()))
                    .title(title)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
        }
    }


    /**
     * Returns true only for SUCCESS. A user-recoverable error just shows a toast and leaves the
     * screen open, while any other error also finishes the activity; both cases return false.
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(mContext);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                Toast.makeText(mActivity.getApplicationContext(),
                        "This device is supported. Please download google play services", Toast.LENGTH_LONG)
                        .show();
            } else {
                Toast.makeText(mActivity.getApplicationContext(),
                        "This device is not supported.", Toast.LENGTH_LONG)
                        .show();
                mActivity.finish();
            }
            return false;
        }
        return true;
    }


    /**
     * The client is built once, with empty callbacks; later calls reconnect that same instance.
     * connect() is asynchronous, so callers must not assume it is connected on return.
     */
    public void startFusedLocation() {
        if (mGoogleApiClient == null) {
            this.mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                    .addApi(LocationServices.API)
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
                    })
                    .build();
            mGoogleApiClient.connect();
        } else {
            mGoogleApiClient.connect();
        }
    }

    /**
     * Disconnecting also ends any fused updates registered on this client. A null client, as when
     * Play services were missing, is skipped.
     */
    public void stopFusedLocation() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }


    /**
     * Requests high-accuracy updates every 1000 ms, posted 200 ms later because the client
     * connects asynchronously. If the request throws anything other than SecurityException, the
     * client is reconnected and this method reposts itself. So it keeps retrying every 200 ms
     * until the call succeeds or the screen is finishing. A SecurityException is only logged and
     * ends the attempts.
     */
    public void registerRequestUpdate(LocationListener listener) {
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(1000);

        // new Handler() binds to the calling thread's looper; all callers here run on the main
        // thread, so the retry runs there too.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, listener);
                } catch (SecurityException ex) {
                    ex.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                        return;
                    }
                    if (!isGoogleApiClientConnected()) {
                        mGoogleApiClient.connect();
                    }
                    registerRequestUpdate(listener);
                }
            }
        }, 200);
    }


    @Override
    public void onResume() {
        // Only a client that exists and is neither connected nor connecting is restarted. The
        // first resume after onCreate therefore skips it, avoiding a second update request. After
        // onStop's disconnect, it reconnects and re-registers.
        if (mGoogleApiClient != null && !mGoogleApiClient.isConnected() && !mGoogleApiClient.isConnecting()) {
            startFusedLocation();
            registerRequestUpdate(this);
        }


        if (mBinding.mapView != null) {
            mBinding.mapView.onResume();
        }

    }

    @Override
    public void onStop() {
        // Disconnecting ends fused updates. onResume reconnects the client and requests updates
        // again.
        stopFusedLocation();
        super.onStop();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The map is paused after the view model's own pause; unlike onResume, no null check
        // guards mapView here.
        mBinding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView keeps its own state inside the activity's saved-state bundle, so it must write
        // into outState itself.
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On destroy, stop the location listener
        stopFusedLocation();

        // Exceptions from destroying the map are swallowed so that onDestroy always completes.
        try {
            if (mBinding.mapView != null) {
                mBinding.mapView.onDestroy();
            }
        } catch (Exception e) {
        }
    }


    /**
     * There are three outcomes. With a map and a fix, the camera goes to the fix, moved instantly
     * when view is null and animated otherwise. With a map but no fix, it moves to the fixed
     * fallback coordinates. Without a map, nothing happens.
     */
    public void moveCameraToMyLocation(View view) {
        getMyLocation();
        if (gMap != null && this.location != null) {
            if (view == null) {
                gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(this.location.getLatitude(), this.location.getLongitude()), mapUtils.MAPZOOMLEVEL));
            } else {
                gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(this.location.getLatitude(), this.location.getLongitude()), mapUtils.MAPZOOMLEVEL));
            }
        } else if (gMap != null) {
            //colombo movecamera (initial location)
            gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(6.9345468, 79.8442926), mapUtils.MAPZOOMLEVEL));
        }
    }

    /**
     * Copies the fused coordinates into this.location only once a non-zero latitude has arrived.
     * Otherwise location keeps its previous value, null before the first fix, which sends
     * moveCameraToMyLocation to its fallback.
     */
    public void getMyLocation() {

        locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        if (fusedLatitude != 0) {
            this.location = new Location("loc");
            this.location.setLatitude(fusedLatitude);
            location.setLongitude(fusedLongitude);
        }
    }

    /**
     * Used by the retry path in registerRequestUpdate to decide whether to call connect() again
     * before reposting.
     */
    public boolean isGoogleApiClientConnected() {
        return ((this.mGoogleApiClient != null) && (this.mGoogleApiClient.isConnected()));
    }


    public void setFusedLatitude(double lat) {
        fusedLatitude = lat;
    }

    public void setFusedLongitude(double lon) {
        fusedLongitude = lon;
    }


    /**
     * Called for each fused update, requested at 1000 ms intervals. It only stores the
     * coordinates; the camera moves only when the user triggers showLocation.
     */
    @Override
    public void onLocationChanged(Location location) {
        setFusedLatitude(location.getLatitude());
        setFusedLongitude(location.getLongitude());
    }


    /**
     * If the target app is installed, it opens that app's navigation URI with the parsed place's
     * coordinates. Otherwise it shows a toast and opens the app-store page, but only when some
     * activity can handle the market URI.
     */
    public void jumpToGAODE() {
        if (SystemUtils.isAppInstalled(mActivity, "com.autonavi.minimap")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            LatLng curLatlng = new LatLng(locationBean.getLatitude(), locationBean.getLongitude());
            intent.setData(Uri.parse("androidamap://navi?sourceApplication=" + "appname" + "&poiname=" + "fangheng" + "&lat=" + curLatlng.latitude + "&lon="
                    + curLatlng.longitude + "&dev=1&style=2"));
            mActivity.startActivity(intent);
        } else {
            MyToastUtils.show(R.string.install_Gao);
            //市场没有检测到高德地图  跳转到下载App界面
            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                mActivity.startActivity(intent);
            }
        }
    }

    /**
     * No install check is made: resolveActivity decides whether any app handles this URI scheme,
     * and a toast is shown when none does. The route goes to the parsed place's coordinates.
     */
    public void jumpToTenect() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        LatLng curLatlng = new LatLng(locationBean.getLatitude(), locationBean.getLongitude());
        intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=我的目的地&tocoord=" + curLatlng.latitude + "," + curLatlng.longitude));
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            mActivity.startActivity(intent);
        } else {
            MyToastUtils.show(R.string.install_tencent);
        }
    }

    /**
     * 谷歌地图打开方式
     */
    private void jumpToGoogleMap() {
        boolean isAppInstalled = SystemUtils.isAppInstalled(mActivity, "com.google.android.apps.maps");
        if (!isAppInstalled) {
            MyToastUtils.show(R.string.install_google);
            return;
        }
        try {
            String uri = "http://maps.google.com/maps?q=loc:" + locationBean.getLatitude() + "," + locationBean.getLongitude() + "," + Uri.encode(locationBean.getName());
            Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            it.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            mActivity.startActivity(it);

        } catch (ActivityNotFoundException e) {

            e.printStackTrace();
            MyToastUtils.show(R.string.install_google);
        }
    }

    /**
     * The popup is shown at the bottom of the window. Each map option launches its app and then
     * dismisses the popup, and tapping the back area only dismisses it.
     */
    void showPop(View v) {
        BasePopupWindow popupWindow = new BasePopupWindow(mActivity);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_select_map, null);
        popupWindow.setContentView(contentView);
        // The content view is re-read from the popup so that the listeners attach to the view it
        // actually holds.
        contentView = popupWindow.getContentView();
        contentView.findViewById(R.id.view_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_tx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToTenect();
                popupWindow.dismiss();


            }
        });

        contentView.findViewById(R.id.tv_gd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToGAODE();
                popupWindow.dismiss();

            }
        });
        // This option is hidden, and its listener only dismisses the popup.
        contentView.findViewById(R.id.tv_baidu).setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_baidu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

            }
        });


        contentView.findViewById(R.id.tv_google).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToGoogleMap();
                popupWindow.dismiss();

            }
        });
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

    }


}
