/*
 * Shows a shared location on an embedded Baidu map and hands navigation off to external map apps.
 * onCreate parses a JSON intent extra into ShowLocationBean, marks that point and centres the map
 * on it. It then starts a LocationClient whose listener feeds the device's own position into the
 * map's my-location layer. An orientation sensor updates the heading of that same layer, reusing
 * the last fix kept in the mCurrent* fields. The jump command opens a bottom popup whose options
 * build navigation intents from the bean's coordinates.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BasePopupWindow;
import com.zenremex.easypay.databinding.ActivityShowLocationBinding;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.model.ShowLocationBean;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingAction;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.google.gson.Gson;

/**
 * Acts as its own SensorEventListener, so onResume and onStop register and unregister this
 * instance.
 */
public class ShowLocationViewModel extends BaseMVVMViewModel implements SensorEventListener {

    ActivityShowLocationBinding mBinding;
    private SensorManager mSensorManager;

    // ----- 地图图层 -----
    private BaiduMap mBaiduMap;
    /**
     * Stays (0, 0) until initView replaces it with the bean's coordinates; initMap reads it for
     * the marker and the first camera position, so initView has to set it before calling initMap.
     */
    private LatLng latlng = new LatLng(0, 0);
    private ProgressDialog mProgDialog = null;
    /**
     * Registered with mLocClient in initMap; as an inner class it writes the mCurrent* fields that
     * onSensorChanged and showLocation read.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private static final int accuracyCircleFillColor = 0xAAFFFF88;
    private static final int accuracyCircleStrokeColor = 0xAA00FF00;
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    private MyLocationData locData;
    /**
     * Last accepted device fix from the location listener; these stay 0 until the first fix
     * arrives.
     */
    private double mCurrentLat;
    private double mCurrentLon;
    private float mCurrentAccracy;
    /**
     * Heading in whole degrees, truncated from the sensor's X value and reused by the location
     * listener so a new fix keeps the current heading.
     */
    private float mCurrentDirection;
    private WebView mUrlView;
    private String title;
    private String address;
    private double latitude;
    private double longitude;
    private LocationClient mLocClient;

    private ShowLocationBean locationBean;

    public ShowLocationViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast assumes the activity has already inflated the show-location layout into its
        // binding.
        mBinding = (ActivityShowLocationBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.location);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        mSensorManager = (SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE);
        // NORMAL mode leaves the camera in place when the my-location dot moves, so the shared
        // point stays centred.
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;

        initView();
    }

    private void initView() {
        // A missing or empty extra finishes the screen before initMap runs, so mBaiduMap and
        // mLocClient are never created on that path.
        String location = mActivity.getIntent().getStringExtra("location");
        if (TextUtils.isEmpty(location)) {
            MyToastUtils.show("无定位数据");
            mActivity.finish();
            return;
        }
        // Gson returns null for the JSON literal null, which the check below catches; malformed
        // JSON throws instead of returning.
        locationBean = new Gson().fromJson(location, ShowLocationBean.class);
        if (locationBean == null) {
            MyToastUtils.show("位置信息解析失败");
            mActivity.finish();
            return;
        }
        title = locationBean.getName();
        address = locationBean.getAddress();
        // Cached for the marker and camera; the navigation methods read locationBean directly
        // instead.
        latitude = locationBean.getLatitude();
        longitude = locationBean.getLongitude();

        mBinding.tvTitle.setText(title);
        // With an empty address the view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(address)) {
            mBinding.tvAddress.setText(address);
        }
        latlng = new LatLng(latitude, longitude);

        initMap();
    }

    private void initMap() {
        mBaiduMap = mBinding.mapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBinding.mapView.setLogoPosition(LogoPosition.logoPostionCenterTop);//设置logo居顶部操作栏内
//显示一个指定的点
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.map_position);
        OverlayOptions option = new MarkerOptions()
                .position(latlng)
                .icon(bitmap);
        // The marker sits on the shared point, not the device's fix, and is added only once.
        mBaiduMap.addOverlay(option);
//设定中心点坐标
//定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(latlng)
                .zoom(18)
                .build();
//定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                .newMapStatus(mMapStatus);
//改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);


        // The my-location layer has to be enabled for setMyLocationData from the listener and
        // sensor to show anything; true turns on the direction arrow, and null keeps the SDK's
        // default icon.
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mCurrentMode, true, null));
        mLocClient = new LocationClient(mActivity);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption locationOption = new LocationClientOption();
        locationOption.setOpenGps(true);
        locationOption.setIsNeedAddress(true);
        // bd09ll returns fixes in the coordinate system the map uses, so mCurrentLat and
        // mCurrentLon go straight into MyLocationData and MapStatus.
        locationOption.setCoorType("bd09ll");
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationOption.setIsNeedLocationPoiList(true);
        // In the Baidu location SDK a scan span of 0 requests a single fix rather than periodic
        // updates.
        locationOption.setScanSpan(0);
        mLocClient.setLocOption(locationOption);
        // Results arrive asynchronously in MyLocationListenner.onReceiveLocation.
        mLocClient.start();
    }

    @Override
    public void onResume() {
        // for the mapview
        mBinding.mapView.onResume();
        super.onResume();
        // for the sensor
        if (mSensorManager != null) {
            // TYPE_ORIENTATION reports azimuth in values[0], which onSensorChanged reads through
            // DATA_X; SENSOR_DELAY_UI sets a rate suited to screen updates.
            mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onStop() {
        // for the sensor
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // for the mapview
        mBinding.mapView.onSaveInstanceState(bundle);
    }

    @Override
    public void onDestroy() {
        // mLocClient is null when initView finished early, so the guard skips stopping a client
        // that was never made.
        if(mLocClient!=null){
            mLocClient.stop();
        }
        mBinding.mapView.onDestroy();
        super.onDestroy();
    }

    // ----- sensor监听 -----
    private Double lastX = 0.0;
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        double x = sensorEvent.values[SensorManager.DATA_X];
        // Only a change of more than 1 degree rebuilds the location data: 90.4 after 90.0 is
        // skipped, while 91.5 after 90.0 sets the heading to 91.
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            // Reuses the last stored fix, so a heading change turns the arrow without moving the
            // dot.
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }
        // Updated on every event, so each reading is compared with the one just before it, not
        // with the last heading applied.
        lastX = x;
    }

    /**
     * Inner class so it can write the ViewModel's fix fields and reach mBaiduMap directly.
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || mBinding.mapView == null)
                return;

            int locType = location.getLocType();
            // Only GPS, network, offline and cached fix types are accepted; any other type code
            // leaves the previous position unchanged.
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation && locType != BDLocation.TypeCacheLocation)
                return;
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            new LatLng(mCurrentLat, mCurrentLon);

            location.getPoiList();

            // Combines the new fix with the last sensor heading, so the arrow keeps its direction
            // when the position updates.
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(mCurrentDirection)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            mBaiduMap.setMyLocationData(locData);
        }
    }

    /**
     * Animates back to the device's last fix at zoom 18, the same zoom first used around the
     * shared point.
     */
    public BindingCommand showLocation = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            MapStatus.Builder builder = new MapStatus.Builder()
                    .target(new LatLng(mCurrentLat, mCurrentLon))
                    .zoom(18f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    });

    /**
     * Accuracy changes are ignored; only value changes in onSensorChanged drive the heading.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    public BindingCommand jump = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Anchors the map-choice popup to the share icon's view.
            showPop(mBinding.ivShare);
        }
    });


    public void jumpToGAODE() {
        // Install is checked by package name; if the app is absent, a hint is shown and the store
        // link opens only when some app resolves the market URI.
        if (SystemUtils.isAppInstalled(mActivity, "com.autonavi.minimap")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            LatLng latLng = new LatLng(locationBean.getLatitude(), locationBean.getLongitude());
            // Uses the shared location's coordinates, not the device fix, so navigation targets
            // the shared point.
            intent.setData(Uri.parse("androidamap://navi?sourceApplication=appname" + "&poiname=" + "fangheng" + "&lat=" + latLng.latitude + "&lon="
                    + latLng.longitude + "&dev=1" + "&style=2"));
            mActivity.startActivity(intent);
        } else {
            MyToastUtils.show(R.string.install_Gao);
            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(mActivity.getPackageManager()) != null)
                mActivity.startActivity(intent);
        }
    }

    public void jumpToTenect() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory("android.intent.category.DEFAULT");
        LatLng latLng = new LatLng(locationBean.getLatitude(), locationBean.getLongitude());
        intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=" + "我的目的地" + "&tocoord=" + latLng.latitude + "," + latLng.longitude));
        // Instead of a package check, resolveActivity decides: if no app handles this URI scheme,
        // only the hint is shown.
        if (intent.resolveActivity(mActivity.getPackageManager()) != null)
            mActivity.startActivity(intent);
        else
            MyToastUtils.show(R.string.install_tencent);
    }

    /**
     * 打开百度地图方式
     */
    private void jumpToBaiDuMap() {
        //判断手机是否有百度地图
        if (!SystemUtils.isAppInstalled(mActivity, "com.baidu.BaiduMap")) {
            MyToastUtils.show(R.string.install_baidu);
            return;
        }
        try {
            Intent intent = new Intent();
            // The address is URI-encoded because it sits inside the query string and may hold
            // spaces or non-ASCII text.
            intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + locationBean.getLatitude()
                    + "," + locationBean.getLongitude() + "|name:" + Uri.encode(locationBean.getAddress())
                    + "&mode=driving&src=" + mActivity.getPackageName()));
            mActivity.startActivity(intent); //根据经纬度位置导航到相应位置，destination为位置，mode为路线规划模式，src为包名
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            MyToastUtils.show(R.string.install_baidu);
        }
    }

    /**
     * Builds a new popup on every call; each map option runs its navigation method and then
     * dismisses, while view_back only dismisses.
     */
    void showPop(View view){
        BasePopupWindow popupWindow = new BasePopupWindow(mActivity);
        popupWindow.setContentView(LayoutInflater.from(mActivity).inflate(R.layout.pop_select_map,null));
        View contentView = popupWindow.getContentView();

        contentView.findViewById(R.id.view_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_tx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToTenect();
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_gd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToGAODE();
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_baidu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToBaiDuMap();
                popupWindow.dismiss();
            }
        });
        // BOTTOM gravity with zero offsets pins the popup to the bottom edge of the window.
        popupWindow.showAtLocation(view, Gravity.BOTTOM,0,0);

    }
}
