/*
 * Drives the linked-devices screen: it loads the list of linked entries from the server into a
 * RecyclerView and switches between the list panel and an empty panel. The user can log out one
 * entry through a confirmation dialog. The scan command checks camera permission before opening
 * ScanActivity. A "web_login_auth" event on the RxBus reloads the list, as does a successful
 * logout. onCreate must run first because it takes the binding and creates the adapter that every
 * later callback writes to.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.LinkedDeviceAdapter;
import com.zenremex.easypay.databinding.ActivityLinkedDevicesBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.LinkedDeviceBean;
import com.zenremex.easypay.model.LinkedDeviceListBean;
import com.zenremex.easypay.ui.activity.ScanActivity;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.android.material.card.MaterialCardView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LinkedDevicesViewModel extends BaseMVVMViewModel {

    /**
     * Taken from the activity in onCreate; every other method assumes it is already set.
     */
    private ActivityLinkedDevicesBinding mBinding;
    private LinkedDeviceAdapter mAdapter;
    /**
     * Last list returned by the server; it can be null when the response has no web list, which
     * the result handler treats as empty.
     */
    private List<LinkedDeviceBean> mList;
    /**
     * Kept so removeRxBus can remove exactly the subscription added in registerRxBus.
     */
    private Disposable mSubscription;

    /**
     * Ignores rapid repeat taps, then opens ScanActivity only from the callback passed to
     * checkCameraPermission.
     */
    public BindingCommand link = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()){
            return;
        }
        PermissionUtils.checkCameraPermission(mActivity, () -> {
            startActivity(ScanActivity.class);
        });
    });

    public LinkedDevicesViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast ties this view model to an activity whose binding is
        // ActivityLinkedDevicesBinding.
        mBinding = (ActivityLinkedDevicesBinding) mActivity.mBinding;
        mBinding.toolbar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.toolbar.tvContent.setText(R.string.linked_devices);
        // The adapter must exist before the first request returns, because the result handler
        // writes to it directly.
        initAdapter();
        getLinkedDevices();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msg -> {
                    String bussinessKey = msg.getBussinessKey();
                    // Only "web_login_auth" is acted on; it reloads the list so a new web login
                    // appears without leaving the screen, and other keys fall through.
                    switch (bussinessKey) {
                        case "web_login_auth": {
                            getLinkedDevices();
                            break;
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    private void initAdapter() {
        mAdapter = new LinkedDeviceAdapter();
        mBinding.rvDevices.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvDevices.setAdapter(mAdapter);
        // Starts with an empty list so the RecyclerView has data to bind before the server
        // replies.
        List<LinkedDeviceBean> list = new ArrayList<>();
        mAdapter.setDeviceList(list);
        // Tapping any row opens the logout confirmation for that entry.
        mAdapter.setOnItemClickListener((item) -> showLogoutDeviceDialog(item));
    }

    public void getLinkedDevices() {
        Api api = RetrofitProvider.getInstance().create(Api.class);
        api.getLinkedDevices().enqueue(new HttpCallback<LinkedDeviceListBean>(){
            @Override
            public void onResult(LinkedDeviceListBean bean) {
                // The adapter receives the server list itself, which may be null.
                mList = bean.getWebList();
                mAdapter.setDeviceList(mList);
                mAdapter.notifyDataSetChanged();

                // Null and empty are treated alike: the empty panel is shown and the list panel
                // hidden.
                if (mList == null || mList.isEmpty()) {
                    mBinding.llNoDevices.setVisibility(View.VISIBLE);
                    mBinding.llDevices.setVisibility(View.GONE);
                } else {
                    mBinding.llNoDevices.setVisibility(View.GONE);
                    mBinding.llDevices.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String error) {
                // On failure the error text is shown and the empty panel replaces the list, while
                // the adapter still holds the previous rows.
                MyToastUtils.show(error);
                mBinding.llDevices.setVisibility(View.GONE);
                mBinding.llNoDevices.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showLogoutDeviceDialog(LinkedDeviceBean device) {
        // An entry without a device id cannot be logged out, so no dialog opens.
        if (device == null || device.getDeviceId() == null) {
            return;
        }
        
        // 加载自定义布局
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_linked_device_logout, null);
        
        // 获取视图控件
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        TextView tvDeviceName = view.findViewById(R.id.tv_device_name);
        ImageView ivDeviceIcon = view.findViewById(R.id.iv_device_icon);
        MaterialCardView btnCancel = view.findViewById(R.id.btn_cancel);
        MaterialCardView btnConfirm = view.findViewById(R.id.btn_confirm);
        
        // 设置文本
        tvTitle.setText(R.string.linked_device_logout_title);
        tvMessage.setText(R.string.linked_device_logout_message);
        
        // 设置设备信息
        String deviceInfo = "";
        // The domain is appended only after a non-empty name: name "Desk" with domain "d1" gives
        // "Desk - d1", while an empty name leaves the text empty even when a domain exists.
        if (!TextUtils.isEmpty(device.getDeviceName())) {
            deviceInfo += device.getDeviceName();
            if (!TextUtils.isEmpty(device.getDomainName())) {
                deviceInfo += " - " + device.getDomainName();
            }
        }
        tvDeviceName.setText(deviceInfo);
        
        // 根据平台设置设备图标
        if (device.getPlatform() != null) {
            // Lower-casing lets "Browser" or "BROWSER" match; "android", any other value and a
            // null platform all get the Android icon.
            switch (device.getPlatform().toLowerCase()) {
                case "browser":
                    ivDeviceIcon.setImageResource(R.drawable.vector_browser);
                    break;
                case "android":
                default:
                    ivDeviceIcon.setImageResource(R.drawable.vector_android_device);
                    break;
            }
        } else {
            ivDeviceIcon.setImageResource(R.drawable.vector_android_device);
        }
        
        // 创建 AlertDialog
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setView(view)
                .create();
        
        // 设置对话框背景为透明
        if (dialog.getWindow() != null) {
            // A transparent window background means only the custom layout is drawn, without the
            // default dialog background behind it.
            dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        
        // 设置按钮点击事件
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        // Dismiss first, then start the logout, which shows its own progress dialog and reloads
        // the list on success.
        btnConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            logoutLinkedDevice(device.getDeviceId());
        });
        
        // Touching outside does not close the dialog; the two buttons are the way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        
        // 设置对话框大小
        if (dialog.getWindow() != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Width is 80% of the screen width in pixels, truncated: a 1080 px wide display gives
            // 864 px.
            int width = (int) (metrics.widthPixels * 0.8); // 80% of screen width
            // Sizing is done after show(), when the window already holds the dialog content; the
            // height follows that content.
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private void logoutLinkedDevice(String deviceId) {
        if (deviceId == null) {
            return;
        }
        
        // The progress dialog is hidden in both callbacks, so each outcome of the request closes
        // it.
        showDialog();
        Api api = RetrofitProvider.getInstance().create(Api.class);
        api.logoutLinkedDevice(deviceId).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                hideDialog();
                MyToastUtils.show(R.string.linked_device_logout_success);
                // A successful logout reloads the list so it reflects the server's state after the
                // removal.
                getLinkedDevices();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                MyToastUtils.show(error);
            }
        });
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Drops the subscription registered in registerRxBus so events stop reaching this screen.
        RxSubscriptions.remove(mSubscription);
    }
}
