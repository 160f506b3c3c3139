/*
 * Binds the service-web layout to a ServiceWebViewModel via BaseActivity hooks; the activity adds
 * no fields or behaviour beyond those constant returns.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityServiceWebBinding;
import com.zenremex.easypay.ui.viewmodel.ServiceWebViewModel;

public class ServiceWebActivity extends BaseActivity<ActivityServiceWebBinding, ServiceWebViewModel>{

    @Override
    protected ServiceWebViewModel initMVVMViewModel() {
        return new ServiceWebViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_service_web;
    }

    /**
     * A color resource id, not a color value, for the status color hook.
     */
    @Override
    public int getStatusColor() {
        return R.color.white;
    }



}
