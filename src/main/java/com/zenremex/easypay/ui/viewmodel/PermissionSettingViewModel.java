/*
 * Shows one toggle for the user named by the "userCode" extra, seeded from the shield flag cached
 * in UserInfoUtils. Each flip sends a shieldTimeline request, and only a successful response
 * writes the new value back to that cache.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityPermissionSettingBinding;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PermissionSettingViewModel extends BaseMVVMViewModel {

    private ActivityPermissionSettingBinding mBinding;
    /**
     * Read once in onCreate; it is both the userId sent to the server and the key of the local
     * cache.
     */
    private String userCode;

    public PermissionSettingViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityPermissionSettingBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.permission_settings);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });

        userCode = mActivity.getIntent().getStringExtra("userCode");

        initCheckBox();
    }

    private void initCheckBox() {
        mBinding.tbLook.setToggleStatus(UserInfoUtils.getUserShield(userCode));
        // Every toggle change calls setShield with the new state.
        mBinding.tbLook.setOnToggleChanged(this::setShield);
    }

    private void setShield(boolean isShield) {
        showDialog();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", userCode);
        // The server field is the negation of the toggle: switching on (isShield true) sends
        // "unShield": false, and switching off sends "unShield": true.
        paramsMap.put("unShield", !isShield);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        RetrofitProvider.getInstance().create(Api.class)
                .shieldTimeline(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void bean) {
                        UserInfoUtils.updateUserShield(userCode, isShield);
                        hideDialog();
                    }

                    @Override
                    public void onError(String error) {
                        // On error only the dialog is closed and a toast shown; the cache keeps
                        // its earlier value.
                        hideDialog();
                        MyToastUtils.show(error);
                    }
                });
    }

}
