/*
 * Screen for showing a location. It hands BaseActivity its layout, a ShowLocationViewModel built
 * on this activity and a white status bar.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityShowLocationBinding;
import com.zenremex.easypay.ui.viewmodel.ShowLocationViewModel;

/* 显示位置 */
public class ShowLocationActivity extends BaseActivity<ActivityShowLocationBinding, ShowLocationViewModel> {

    @Override
    protected ShowLocationViewModel initMVVMViewModel() {
        // A new view model is created per call and receives this activity.
        return new ShowLocationViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_show_location;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
