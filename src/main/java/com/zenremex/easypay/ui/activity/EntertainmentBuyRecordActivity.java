/*
 * Sets up the entertainment purchase record screen. It pairs ActivityEntertainmentBuyRecordBinding
 * with an EntertainmentBuyRecordViewModel and gives its layout and a white status color resource.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityEntertainmentBuyRecordBinding;
import com.zenremex.easypay.ui.viewmodel.EntertainmentBuyRecordViewModel;

public class EntertainmentBuyRecordActivity extends BaseActivity<ActivityEntertainmentBuyRecordBinding, EntertainmentBuyRecordViewModel> {

    /**
     * Creates the view model with this activity passed in as its context.
     */
    @Override
    protected EntertainmentBuyRecordViewModel initMVVMViewModel() {
        return new EntertainmentBuyRecordViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_entertainment_buy_record;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
