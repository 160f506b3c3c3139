/*
 * Supplies BaseActivity with a RateViewModel built with this activity, the activity_rate layout
 * paired with ActivityRateBinding, and a white status bar color, with no other overrides.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityRateBinding;
import com.zenremex.easypay.ui.viewmodel.RateViewModel;

/**
 * 汇率公告
 */
public class RateActivity extends BaseActivity<ActivityRateBinding, RateViewModel>{


    @Override
    protected RateViewModel initMVVMViewModel() {
        return new RateViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_rate;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
