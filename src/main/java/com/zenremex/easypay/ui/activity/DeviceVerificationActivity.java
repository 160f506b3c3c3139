/*
 * Sets up the device verification screen. It pairs ActivityDeviceVerificationBinding with a
 * DeviceVerificationViewModel and gives its layout and a white status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityDeviceVerificationBinding;
import com.zenremex.easypay.ui.viewmodel.DeviceVerificationViewModel;

public class DeviceVerificationActivity extends BaseActivity<ActivityDeviceVerificationBinding, DeviceVerificationViewModel> {

    /**
     * Creates the verification view model with this activity passed in as its owner.
     */
    @Override
    protected DeviceVerificationViewModel initMVVMViewModel() {
        return new DeviceVerificationViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_device_verification;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
