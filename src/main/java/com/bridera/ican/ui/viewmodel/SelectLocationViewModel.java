package com.bridera.ican.ui.viewmodel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bridera.ican.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.zenremex.easypay.databinding.ActivitySelectLocationGoogleBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MyOSSUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.MessageTable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Picks a location on a Google map: the place under the centre pin and the addresses near it, from
 * the platform Geocoder. With "isJustSelect" the pick goes back on RxBus as "select_location";
 * otherwise a map snapshot and the coordinates are sent as a location message to userCode or
 * groupId.
 */
public class SelectLocationViewModel extends BaseMVVMViewModel {
    private static final float ZOOM = 17f;
    private static final LatLng DEFAULT_CENTER = new LatLng(6.9345468, 79.8442926);
    ActivitySelectLocationGoogleBinding mBinding;
    private final Bundle bundle;
    private GoogleMap gMap;
    private boolean isJustSelect;
    private String userCode;
    private String groupId;
    private String circleUserId;
    private ChatUtils.AuthorityType authorityType;
    private final List<Address> addresses = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private int selected = 0;
    private int addressRequest = 0;

    public SelectLocationViewModel(BaseMVVMActivity activity, Bundle bundle) {
        super(activity);
        this.bundle = bundle;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivitySelectLocationGoogleBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.location);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.toolBar.ivRight.setVisibility(View.GONE);
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setText(R.string.send);
        mBinding.toolBar.tvRight.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick() || addresses.isEmpty()) {
                return;
            }
            if (isJustSelect) {
                Address address = addresses.get(selected);
                HashMap<String, Object> params = new HashMap<>();
                params.put("longitude", address.getLongitude());
                params.put("latitude", address.getLatitude());
                params.put("location", addressLine(address));
                params.put("title", title(address));
                RxBus.getDefault().post(new MsgEvent("select_location", params));
                mActivity.finish();
            } else {
                sendLocation();
            }
        });
        Bundle extras = mActivity.getIntent().getExtras();
        if (extras != null) {
            isJustSelect = extras.getBoolean("isJustSelect");
            userCode = extras.getString("userCode");
            groupId = extras.getString("groupId");
            authorityType = (ChatUtils.AuthorityType) extras.getSerializable("authorityType");
        }
        circleUserId = CommonUtils.formatNull(mActivity.getIntent().getStringExtra("circleUserId"));
        if (authorityType == null) {
            authorityType = ChatUtils.AuthorityType.friend;
        }
        adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_single_choice, new ArrayList<>());
        mBinding.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mBinding.listView.setAdapter(adapter);
        mBinding.listView.setOnItemClickListener((parent, view, position, id) -> selected = position);
        initMap();
    }

    @SuppressLint("MissingPermission")
    private void initMap() {
        mBinding.mapView.onCreate(bundle);
        mBinding.mapView.getMapAsync(googleMap -> {
            gMap = googleMap;
            LatLng center = DEFAULT_CENTER;
            if (hasLocationPermission()) {
                gMap.setMyLocationEnabled(true);
                LocationManager locationManager = (LocationManager) mActivity.getSystemService(android.content.Context.LOCATION_SERVICE);
                for (String provider : locationManager.getProviders(true)) {
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null) {
                        center = new LatLng(last.getLatitude(), last.getLongitude());
                        break;
                    }
                }
            }
            gMap.setOnCameraIdleListener(() -> loadAddresses(gMap.getCameraPosition().target));
            gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, ZOOM));
        });
    }

    private boolean hasLocationPermission() {
        return mActivity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || mActivity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Addresses near the map centre, off the main thread; the list shows them with the first one
     * chosen.
     */
    private void loadAddresses(LatLng target) {
        final int request = ++addressRequest;
        ThreadPool.newTask(() -> {
            List<Address> result = new ArrayList<>();
            try {
                List<Address> found = new Geocoder(mActivity, Locale.getDefault()).getFromLocation(target.latitude, target.longitude, 10);
                if (found != null) result.addAll(found);
            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            mActivity.runOnUiThread(() -> {
                if (request != addressRequest) {
                    return;
                }
                addresses.clear();
                addresses.addAll(result);
                selected = 0;
                adapter.clear();
                for (Address address : result) {
                    adapter.add(title(address) + "\n" + addressLine(address));
                }
                if (!result.isEmpty()) {
                    mBinding.listView.setItemChecked(0, true);
                    mBinding.listView.smoothScrollToPosition(0);
                }
            });
        });
    }

    private static String title(Address address) {
        return CommonUtils.isEmpty(address.getFeatureName()) ? addressLine(address) : address.getFeatureName();
    }

    private static String addressLine(Address address) {
        return CommonUtils.formatNull(address.getAddressLine(0));
    }

    /**
     * 发送位置: snapshot of the map, uploaded, then sent as a location message.
     */
    private void sendLocation() {
        if (gMap == null) {
            return;
        }
        gMap.snapshot(bitmap -> {
            if (bitmap == null) {
                return;
            }
            String pathFile = PermissionUtils.getStorageDirectory() + "/location_"
                    + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + ".png";
            try (FileOutputStream out = new FileOutputStream(new File(pathFile))) {
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    showDialog("");
                    uploadImg(pathFile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    private void uploadImg(String filePath) {
        Address address = addresses.get(selected);
        ChatUtils.uploadImage(mActivity, filePath, true, true, true, MyOSSUtils.UploadImageType.LOCATION_IMAGE, new MyUploadProgressListener() {
            @Override
            public void inProgress(long progress) {
            }

            @Override
            public void onSuccess(String localPath, String url) {
                String content = MessageTypeConfig.getLocationMessageExtra(url, addressLine(address), title(address),
                        address.getLongitude(), address.getLatitude());
                MessageTable messageTable = MessageUtils.createSendMessage(MessageUtils.getMsgId(), userCode, groupId, "", "", content,
                        MessageTable.ViewType.ADDRESS, authorityType.name(), circleUserId);
                MessageUtils.sendMessage(messageTable);
                RxBus.getDefault().post(new MsgEvent("receive_new_msg", messageTable));
                hideDialog();
                mActivity.finish();
            }

            @Override
            public void onFailed(String message) {
                hideDialog();
                MyToastUtils.show(message);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }

    @Override
    public void onPause() {
        mBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        mBinding.mapView.onDestroy();
        super.onDestroy();
    }
}
