/*
 * Shows a nearby-visibility toggle seeded from the stored user setting and attaches a listener to
 * it. Flipping the toggle calls LoginUserUtils to turn visibility on or off, and the loading
 * dialog is hidden in that call's callback. Turning it on also posts a "check_upload_location"
 * MsgEvent on the RxBus.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityNearbySetUpBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;

public class NearbySetUpViewModel extends BaseMVVMViewModel {

    private ActivityNearbySetUpBinding mBinding;

    public NearbySetUpViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityNearbySetUpBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.set_up);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        initCheckBox();
    }

    private void initCheckBox() {
        // The current status is applied before the listener is attached.
        mBinding.tbVisible.setToggleStatus(LoginUserUtils.getUserNearbyVisible());
        //设置是否可见
        mBinding.tbVisible.setOnToggleChanged(this::setNearbyVisible);
    }

    private void setNearbyVisible(boolean isVisible) {
        if (isVisible) {
            LoginUserUtils.setNearbyVisible(mActivity, () -> {
                // The event is posted only after enabling completes, so whatever listens for it
                // runs after visibility is on.
                RxBus.getDefault().post(new MsgEvent("check_upload_location"));
                hideDialog();
            });
        } else {
            LoginUserUtils.closeNearbyVisible(this::hideDialog);
        }
    }
}
