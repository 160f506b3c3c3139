/*
 * Gives BaseActivity a PrivacySettingViewModel created with this activity, the
 * activity_privacy_setting layout matching ActivityPrivacySettingBinding, and a white status bar
 * color resource; nothing else is overridden.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityPrivacySettingBinding;
import com.zenremex.easypay.ui.viewmodel.PrivacySettingViewModel;

/**
 * 隐私设置
 */
public class PrivacySettingActivity extends BaseActivity<ActivityPrivacySettingBinding, PrivacySettingViewModel>{


    @Override
    protected PrivacySettingViewModel initMVVMViewModel() {
        return new PrivacySettingViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
