/*
 * Registers the linked devices screen with BaseActivity through its view model, its layout id and
 * the status colour, with no state or lifecycle code of its own.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityLinkedDevicesBinding;
import com.zenremex.easypay.ui.viewmodel.LinkedDevicesViewModel;

/**
 * 我的页面 关联的设备
 */
public class LinkedDevicesActivity extends BaseActivity<ActivityLinkedDevicesBinding, LinkedDevicesViewModel> {

    /**
     * Gives this activity to the new view model through its constructor.
     */
    @Override
    protected LinkedDevicesViewModel initMVVMViewModel() {
        return new LinkedDevicesViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_linked_devices;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
