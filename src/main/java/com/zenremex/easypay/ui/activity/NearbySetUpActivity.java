/*
 * Hands BaseActivity a NearbySetUpViewModel created with this activity, the activity_nearby_set_up
 * layout id matching ActivityNearbySetUpBinding, and a white status bar, and has no other code.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityNearbySetUpBinding;
import com.zenremex.easypay.ui.viewmodel.NearbySetUpViewModel;

/**
 * 我的附近设置页面
 */
public class NearbySetUpActivity extends BaseActivity<ActivityNearbySetUpBinding, NearbySetUpViewModel>{


    @Override
    protected NearbySetUpViewModel initMVVMViewModel() {
        return new NearbySetUpViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_nearby_set_up;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
