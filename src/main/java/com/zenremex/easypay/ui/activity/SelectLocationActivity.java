/*
 * Screen for choosing a location. It gives BaseActivity its layout, a SelectLocationViewModel and
 * a white status-bar colour.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySelectLocationBinding;
import com.zenremex.easypay.ui.viewmodel.SelectLocationViewModel;

/* 选择位置 */
public class SelectLocationActivity extends BaseActivity<ActivitySelectLocationBinding, SelectLocationViewModel> {

    @Override
    protected SelectLocationViewModel initMVVMViewModel() {
        // Each call builds a fresh view model that holds this activity.
        return new SelectLocationViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_select_location;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
