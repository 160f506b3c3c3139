/*
 * Thin activity shell whose behaviour lives in OrgSettingsViewModel; the overrides only name the
 * view model, the activity_org_settings layout and a colour resource.
 */
package com.zenremex.easypay.organization.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityOrgSettingsBinding;
import com.zenremex.easypay.organization.ui.viewmodel.OrgSettingsViewModel;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

/**
 * function:企业设置
 */
public class OrgSettingsActivity extends BaseActivity<ActivityOrgSettingsBinding, OrgSettingsViewModel> {

    /**
     * Creates the view model with this activity as its constructor argument.
     */
    @Override
    protected BaseMVVMViewModel initMVVMViewModel() {
        return new OrgSettingsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_org_settings;
    }

    @Override
    public int getStatusColor() {
        return R.color.app_color_default_bg;
    }
}
