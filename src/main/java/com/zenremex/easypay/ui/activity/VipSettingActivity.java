/*
 * Provides the vip setting screen's view model, layout resource and white status color to
 * BaseActivity through three overrides, with no other logic.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityVipSettingBinding;
import com.zenremex.easypay.ui.viewmodel.VipSettingViewModel;

public class VipSettingActivity extends BaseActivity<ActivityVipSettingBinding,VipSettingViewModel> {
    @Override
    protected VipSettingViewModel initMVVMViewModel() {
        return new VipSettingViewModel(this);
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_vip_setting;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
