package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityBindDeviceBinding;
import com.zenremex.easypay.ui.viewmodel.BindDeviceViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * BindDeviceViewModel.
 */
public class BindDeviceActivity extends BaseActivity<ActivityBindDeviceBinding, BindDeviceViewModel> {

    @Override
    protected BindDeviceViewModel initMVVMViewModel() {
        return new BindDeviceViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_bind_device;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
