/*
 * Sets up the free pass settings screen. It binds activity_free_pass_setting to a
 * FreePassSettingViewModel and asks for a white status color resource.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityFreePassSettingBinding;
import com.zenremex.easypay.ui.viewmodel.FreePassSettingViewModel;

public class FreePassSettingActivity extends BaseActivity<ActivityFreePassSettingBinding, FreePassSettingViewModel> {

    /**
     * Creates the settings view model, giving it this activity as its context.
     */
    @Override
    protected FreePassSettingViewModel initMVVMViewModel() {
        return new FreePassSettingViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_free_pass_setting;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
