/*
 * Extends BaseActivity with names that differ in case: the class is RMBPriceActivity but it uses
 * RmbPriceActivityViewModel, ActivityRmbpriceBinding and the activity_rmbprice layout, with a
 * white status bar.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityRmbpriceBinding;
import com.zenremex.easypay.ui.viewmodel.RmbPriceActivityViewModel;

public class RMBPriceActivity extends BaseActivity<ActivityRmbpriceBinding, RmbPriceActivityViewModel>{


    @Override
    protected RmbPriceActivityViewModel initMVVMViewModel() {
        return new RmbPriceActivityViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_rmbprice;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
