/*
 * Sits on BaseActivity and supplies a NearbyViewModel that receives this activity, the
 * activity_nearby layout pairing with ActivityNearbyBinding, and the white status bar color
 * resource.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityNearbyBinding;
import com.zenremex.easypay.ui.viewmodel.NearbyViewModel;

/**
 * 我的附近
 */
public class NearbyActivity extends BaseActivity<ActivityNearbyBinding, NearbyViewModel>{


    @Override
    protected NearbyViewModel initMVVMViewModel() {
        return new NearbyViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_nearby;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
