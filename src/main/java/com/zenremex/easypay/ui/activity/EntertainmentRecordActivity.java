/*
 * Sets up the entertainment record screen. It pairs ActivityEntertainmentRecordBinding with an
 * EntertainmentRecordViewModel and supplies its layout and a white status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityEntertainmentRecordBinding;
import com.zenremex.easypay.ui.viewmodel.EntertainmentRecordViewModel;

public class EntertainmentRecordActivity extends BaseActivity<ActivityEntertainmentRecordBinding, EntertainmentRecordViewModel> {

    /**
     * Creates the view model with this activity as its context.
     */
    @Override
    protected EntertainmentRecordViewModel initMVVMViewModel() {
        return new EntertainmentRecordViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_entertainment_record;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
