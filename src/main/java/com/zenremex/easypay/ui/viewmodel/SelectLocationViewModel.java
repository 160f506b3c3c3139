/*
 * Backs a screen where the user picks a place on a map, either to hand it back to the caller or to
 * send it as a chat location message. A one-shot location fix centres the map, and every finished
 * map move reverse-geocodes the screen centre within 500 metres to refill the nearby-place list
 * held by mAdapter. Typing in the search box switches to keyword suggestions, and choosing one
 * moves the map, which refreshes that list. The send button reads the adapter's current selection:
 * it either posts a "select_location" event, or snapshots the map, uploads the image and sends a
 * message with the image URL and the place. The map, location client, geocoder and orientation
 * sensor are started and released through the activity lifecycle callbacks below.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.animation.Transformation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.PoiInfoAdapter;
import com.zenremex.easypay.adapter.SuggestionSearchAdapter;
import com.zenremex.easypay.databinding.ActivitySelectLocationBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MyOSSUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.MessageTable;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Also serves as the orientation sensor listener, so the compass heading can be folded into the
 * same location data that the location callback writes.
 */
public class SelectLocationViewModel  extends BaseMVVMViewModel implements SensorEventListener {
    ActivitySelectLocationBinding mBinding;
    private LocationClient mLocClient;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private BitmapDescriptor mCurrentMarker;
    private BaiduMap mBaiduMap;
    /**
     * Read from the intent extras: true returns the chosen place through an event, false sends it
     * as a chat message.
     */
    private boolean isJustSelect;
    private String userCode;
    private String groupId;
    private String circleUserId;
    private ChatUtils.AuthorityType authorityType;
    private SensorManager mSensorManager;
    /**
     * Last heading drawn on the map, in degrees; compared with each new sensor reading to throttle
     * redraws.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    /**
     * Latest fix from the location callback; stays 0.0 until the first fix arrives, so sensor
     * updates before then draw the dot at 0,0.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private float mCurrentAccracy;
    /**
     * City of the latest fix, used to scope keyword suggestions; empty until the first fix.
     */
    private String mCurrentCity = "";
    private MyLocationData locData;


    public SelectLocationViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The activity owns the inflated binding; this view model only casts and reuses it.
        mBinding = (ActivitySelectLocationBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.location);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            SoftInputManager.hideSoftKeyboard(mBinding.etSearch);
            mActivity.finish();
        });
        mBinding.toolBar.ivRight.setVisibility(View.GONE);
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setText(R.string.send);
        mBinding.toolBar.tvRight.setTextSize(17);
        // Send action. It does nothing until the first reverse-geocode result has created
        // mAdapter, since both branches read the selected place from it.
        mBinding.toolBar.tvRight.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            SoftInputManager.hideSoftKeyboard(mBinding.etSearch);
            // Picking mode returns longitude, latitude, address and title of the adapter's current
            // selection to whoever listens for "select_location", then closes without sending
            // anything.
            if (isJustSelect) {
                if(mAdapter != null){
                    HashMap<String,Object> params = new HashMap<>();
                    params.put("longitude",mAdapter.getLongitude());
                    params.put("latitude",mAdapter.getLatitude());
                    params.put("location",mAdapter.getAddress());
                    params.put("title",mAdapter.getTitle());
                    RxBus.getDefault().post(new MsgEvent("select_location", params));
                    mActivity.finish();
                }
            } else {
                sendLocation();
            }
        });
        // The geocoder must exist before initBaiDuMap runs, because the location client started
        // there and the map-status listener both call mSearch.reverseGeoCode.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        mSensorManager = (SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        initBaiDuMap();
        mBinding.etSearch.addTextChangedListener(watcher);
        // Extras are read after the map is set up; they are only used once the user presses send.
        isJustSelect = mActivity.getIntent().getExtras().getBoolean("isJustSelect");
        userCode = mActivity.getIntent().getExtras().getString("userCode");
        groupId = mActivity.getIntent().getExtras().getString("groupId");
        authorityType = (ChatUtils.AuthorityType) mActivity.getIntent().getExtras().getSerializable("authorityType");
        circleUserId = CommonUtils.formatNull(mActivity.getIntent().getStringExtra("circleUserId"));
        // A missing authority type falls back to friend, so authorityType.name() in the upload
        // callback always has a value.
        if(authorityType == null){
            authorityType = ChatUtils.AuthorityType.friend;
        }
    }

    /**
     * 发送位置
     */
    private void sendLocation() {
        // No place has been listed yet, so there is nothing to attach to the message.
        if(mAdapter == null){
            return;
        }
        // The map renders itself into a bitmap asynchronously; everything below runs in that
        // callback, not in sendLocation's caller.
        mBaiduMap.snapshot(bitmap -> {
            // 截图保存到存储目录后上传
            FileOutputStream out = null;
            final StringBuffer log = new StringBuffer();
            boolean success = false;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            try {
                showDialog("");
                // The file name is the storage directory plus "test_" and a second-resolution
                // timestamp, so two snapshots within the same second share one path.
                String pathFile = PermissionUtils.getStorageDirectory()
                        + "/" + "test"
                        + "_" + sdf.format(new Date()) + ".png";
                out = new FileOutputStream(pathFile);
                // The stream is flushed and closed whether or not compression succeeded; only a
                // successful write goes on to upload.
                success = bitmap.compress(Bitmap.CompressFormat.PNG, 70, out);
                try {
                    out.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (success) {
                    // The progress dialog shown above stays up through the upload; it is hidden
                    // only on a failed write, a missing file or a failed upload.
                    uploadImg(pathFile);
                } else {
                    hideDialog();
                    log.append("截屏失败 ");
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                hideDialog();
            }

        });
    }


    /**
     * 根据关键词获取位置
     *
     * @param word 关键词
     */
    private void suggestSearch(String word) {
        // The suggestion client is created lazily on the first typed keyword and reused
        // afterwards; onDestroy releases it only if it was created.
        if (mSuggestionSearch == null) {
            mSuggestionSearch = SuggestionSearch.newInstance();
            mSuggestionSearch.setOnGetSuggestionResultListener(suggesListener);
        }
        // Scopes suggestions to the city of the latest fix, or to an empty city before any fix has
        // arrived.
        mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(word).city(mCurrentCity));

    }

    /**
     * 搜索结果
     */
    private OnGetSuggestionResultListener suggesListener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult suggestionResult) {
            // Empty or failed searches leave the previous suggestion list on screen.
            if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
                return;
            }
            List<SuggestionResult.SuggestionInfo> list = suggestionResult.getAllSuggestions();
            SuggestionSearchAdapter adapter = new SuggestionSearchAdapter(mActivity, list);
            // Suggestions without coordinates are ignored. Clearing the text makes the watcher
            // hide the suggestion list again, and the map move that jumpTo starts then refreshes
            // the nearby-place list.
            adapter.setOnChoiceListener((index, item) -> {
                LatLng point = item.pt;
                if (point != null) {
                    jumpTo(point.latitude, point.longitude);
                    mBinding.etSearch.setText("");
                }
            });
            mBinding.lvLocation.setAdapter(adapter);
        }
    };

    //搜索监听
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit that leaves text starts a new suggestion request and shows the suggestion
            // list in place of the nearby-place layout; an empty box swaps them back.
            if (!CommonUtils.isEmpty(s)) {
                suggestSearch(CommonUtils.formatNull(s));
                mBinding.layoutLocation.setVisibility(View.GONE);
                mBinding.lvLocation.setVisibility(View.VISIBLE);
            } else {
                mBinding.layoutLocation.setVisibility(View.VISIBLE);
                mBinding.lvLocation.setVisibility(View.GONE);
            }

        }
    };

    private void initBaiDuMap() {
        mBaiduMap = mBinding.mapView.getMap();
        // Only the finish callback acts, so a pan or zoom triggers one lookup when it settles
        // rather than one per frame.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // The centre pin exists only after the map has loaded; before then map moves are
                // ignored and no lookup is made.
                if (mMarkerF == null) {
                    return;
                }
                mMarkerF.setAnimation(getTransformationPoint());
                mMarkerF.startAnimation();
                // Because the pin is fixed to the screen centre, the map's target is the point the
                // pin marks, so it is what gets reverse-geocoded.
                LatLng mCenterLatLng = mapStatus.target;
                mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(mCenterLatLng).newVersion(1)
                        .radius(500));
            }
        });
        // The pin is added only after the map has loaded, when the projection can turn the map
        // target into a screen point.
        mBaiduMap.setOnMapLoadedCallback(this::initOverlay);
        //开启定位
        mBaiduMap.setMyLocationEnabled(true);
        //设置定位图层配置信息，只有先允许定位图层后设置定位图层配置信息才会生效
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mCurrentMode, true, mCurrentMarker));
        //定位初始化
        mLocClient = new LocationClient(mActivity);
        // Fixes are delivered to MyLocationListenner, which updates the dot, centres the map on
        // the first fix and reverse-geocodes each fix.
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setIsNeedAddress(true);
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setIsNeedLocationPoiList(true);
        //设置扫描间隔
        option.setScanSpan(0);
        //初始化定位
        mLocClient.setLocOption(option);
        //开始定位
        mLocClient.start();
    }


    /**
     * 中心点跳动动画
     */
    private Animation getTransformationPoint() {
        // Bounces the pin straight up 100 pixels and back: with the centre at (540, 960) it moves
        // to (540, 860) and returns.
        if (mScreenCenterPoint != null) {
            Point fromPoint = mScreenCenterPoint;
            Point toPoint = new Point(mScreenCenterPoint.x, mScreenCenterPoint.y - 100);
            // 设置动画
            Animation animation = new Transformation(fromPoint, toPoint, fromPoint);
            animation.setDuration(500);//设置动画持续时间
            animation.setRepeatMode(Animation.RepeatMode.RESTART);//设置重复模式
            // One repeat in RESTART mode plays the 500 ms bounce twice.
            animation.setRepeatCount(1);//设置动画重复次数
            Animation.AnimationListener listener = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationRepeat() {

                }

                @Override
                public void onAnimationEnd() {

                }

                @Override
                public void onAnimationCancel() {

                }
            };
            animation.setAnimationListener(listener);//设置监听事件
            return animation;
        }
        // Unreachable from the status listener, which only asks for an animation once the pin
        // exists, and the pin is created after mScreenCenterPoint is set.
        return null;
    }


    private void initOverlay() {
        // Records the map target and its screen position, then adds the pin fixed to that screen
        // point so it stays centred while the map slides under it.
        if (mBaiduMap.getMapStatus() != null) {
            llF = mBaiduMap.getMapStatus().target;
            //获取屏幕中心点
            mScreenCenterPoint = mBaiduMap.getProjection().toScreenLocation(llF);
            OverlayOptions ooF = new MarkerOptions()
                    .position(llF).icon(bdF)
                    .perspective(true)
                    .fixedScreenPosition(mScreenCenterPoint);
            mMarkerF = (Marker) mBaiduMap.addOverlay(ooF);
        }
    }

    @Override
    public void onResume() {
        mBinding.mapView.onResume();
        // The orientation sensor feeds onSensorChanged while the screen is visible; onStop removes
        // the registration.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        super.onResume();
    }

    @Override
    public void onStop() {
        //取消注册传感器监听
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Tear-down stops the location client, turns off the location layer and destroys both
        // search clients before the map view, so no callback can reach a destroyed map.
        SoftInputManager.hideSoftKeyboard(mBinding.etSearch);
        //退出时销毁定位
        if (mLocClient != null) {
            mLocClient.stop();
        }
        //关闭定位图层
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }
        if (mSearch != null) {
            mSearch.destroy();
        }
        mBinding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        double x = event.values[SensorManager.DATA_X];
        // Values are degrees; changes of 1 or less are skipped to limit redraws. lastX holds the
        // last drawn direction, so slow turns still redraw once they add up to more than 1.
        if (Math.abs(x - lastX) > 1.0) {
            // The heading is truncated to whole degrees, so 123.7 is drawn as 123.
            mCurrentDirection = (int) x;
            // Reuses the latest fix's position and accuracy, so only the direction changes.
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    .direction(mCurrentDirection)
                    .latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            if (mBaiduMap != null) {
                mBaiduMap.setMyLocationData(locData);
            }
            lastX = x;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //map view 销毁后不在处理新接收的位置
            if (location == null || mBinding.mapView == null) {
                return;
            }
            // Stored for sensor updates, for the nearby-place lookup below and for suggestion
            // searches.
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            mCurrentCity = location.getCity();
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            //设置定位数据
            mBaiduMap.setMyLocationData(locData);
            // Only the first fix centres and zooms the map to level 18; later fixes just move the
            // location dot, so a user's panning is not undone.
            if (isFirstLoc) {
                isFirstLoc = false;
                //设置缩放中心点；缩放比例；
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                //地图状态
                MapStatus.Builder builder = new MapStatus.Builder();
                //新建移动的位置
                //设置缩放级别
                builder.target(ll).zoom(18.0f);
                //以动画方式更新地图状态
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
            //逆地理编码 和 查找附近位置
            LatLng ll = new LatLng(mCurrentLat, mCurrentLon);
            //逆地理编码 获取当前地址
            mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(ll).newVersion(1).radius(500));
            Log.d("MyLocationListenner", mCurrentLat + "经纬度" + mCurrentLon);
            // Nearby places from the location client are only logged; the list shown comes from
            // the reverse-geocode results.
            List<Poi> poilist = location.getPoiList();
            if (poilist != null && poilist.size() > 0) {
                for (Poi poi : poilist) {
                    Log.d("MyLocationListenner", poi.getId());
                    Log.d("MyLocationListenner", poi.getName());
                    Log.d("MyLocationListenner", "poi.getRank():" + poi.getRank());
                }
            }
        }
    }

    /**
     * Cleared by the first location fix so that the map is centred only once.
     */
    boolean isFirstLoc = true;
    private List<PoiInfo> poiItems = new ArrayList<>();
    private MyLocationListenner myListener = new MyLocationListenner();
    private GeoCoder mSearch;
    /**
     * Created by the first non-empty reverse-geocode result and kept afterwards; it holds the
     * selection that send reads.
     */
    private PoiInfoAdapter mAdapter;
    //逆地理编码监听
    private OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // Null results and empty place lists are ignored, so the previous list stays visible.
            if (result != null) {
                List<PoiInfo> list = result.getPoiList();
                if (list != null && list.size() > 0) {
                    poiItems.clear();
                    // The field now refers to the geocoder's list, and that same list is what the
                    // adapter is created with or given through setData.
                    poiItems = list;
                    if (mAdapter == null) {
                        // Tapping a place marks it selected and moves the map there; that move
                        // fires another lookup, handled by the branch below.
                        mAdapter = new PoiInfoAdapter(mActivity, poiItems);
                        mAdapter.setOnChoiceListener((index, item) -> {
                            mAdapter.setSelectUid(item.uid);
                            jumpToChoiceLocation(item);
                        });
                        mBinding.listView.setAdapter(mAdapter);
                    } else {
                        // Keeps the user's choice across refreshes: if the stored uid is at index
                        // 2 of the new list, row 2 stays selected.
                        String uid = CommonUtils.formatNull(mAdapter.getSelectUid());
                        int position = -1;
                        if (!CommonUtils.isEmpty(uid)) {
                            for (int i = 0; i < poiItems.size(); i++) {
                                if (uid.equals(poiItems.get(i).uid)) {
                                    position = i;
                                    break;
                                }
                            }
                        }
                        // Only when nothing matched is the stored uid cleared and the first entry
                        // selected.
                        if (position < 0) {
                            mAdapter.setSelectUid("");
                            position = 0;
                        }
                        mAdapter.setSelect(position);
                        // Each refresh scrolls back to the top of the list, even when the selected
                        // row is further down.
                        mBinding.listView.smoothScrollToPosition(0);
                        mAdapter.setData(poiItems);
                    }
                }
            }
        }

    };
    private LatLng llF;
    /**
     * Icon for the centre pin, loaded when the view model is constructed.
     */
    private BitmapDescriptor bdF = BitmapDescriptorFactory.fromResource(R.mipmap.map_position);
    private Marker mMarkerF;
    private Point mScreenCenterPoint;
    //关键词检索
    SuggestionSearch mSuggestionSearch;

    /**
     * 定位到选中位置
     *
     * @param item 选中的位置
     */
    private void jumpToChoiceLocation(PoiInfo item) {
        // Moves the map to the tapped place at zoom 18.
        LatLng point = item.getLocation();
        jumpTo(point.latitude, point.longitude);
    }

    /**
     * The animated move ends in onMapStatusChangeFinish, so every jump also bounces the pin and
     * reloads nearby places for the new centre.
     */
    private void jumpTo(double lat, double lng) {
        LatLng ll = new LatLng(lat, lng);
        //地图状态
        MapStatus.Builder builder = new MapStatus.Builder();
        //新建移动的位置
        //设置缩放级别
        builder.target(ll).zoom(18.0f);
        //以动画方式更新地图状态
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    private void uploadImg(final String filePath) {
        // An empty path shows the compression error and leaves the dialog as it is.
        if (CommonUtils.isEmpty(filePath)) {
            MyToastUtils.show(R.string.image_compress_error);
            return;
        }
        ChatUtils.uploadImage(mActivity, filePath, true, true, true
                , MyOSSUtils.UploadImageType.LOCATION_IMAGE, new MyUploadProgressListener() {
                    @Override
                    public void inProgress(long i) {

                    }

                    @Override
                    public void onSuccess(String id, String url) {
                        // The message body pairs the uploaded snapshot URL with the adapter's
                        // current selection, read at upload completion rather than when send was
                        // pressed.
                        String content = MessageTypeConfig.getLocationMessageExtra(url, mAdapter.getAddress(), mAdapter.getTitle(), mAdapter.getLongitude(), mAdapter.getLatitude());
                        // Built with a fresh message id for the peer or group passed in the
                        // intent, as an ADDRESS view type.
                        MessageTable messageTable = MessageUtils.createSendMessage(MessageUtils.getMsgId(), userCode, groupId, "", "", content
                                , MessageTable.ViewType.ADDRESS, authorityType.name(), circleUserId);
                        MessageUtils.sendMessage(messageTable);
                        // Announces the new message, then closes the screen; the progress dialog
                        // is not hidden on this path.
                        RxBus.getDefault().post(new MsgEvent("receive_new_msg", messageTable));
                        mActivity.finish();
                    }

                    @Override
                    public void onFailed(String id) {
                        // Shows the value the upload reports as the failure text and dismisses the
                        // dialog, leaving the screen open to retry.
                        MyToastUtils.show(id);
                        hideDialog();
                    }
                });
    }
}
