/*
 * Thin activity shell that delegates to OrgMainViewModel and supplies the activity_org_main layout
 * to BaseActivity.
 */
package com.zenremex.easypay.organization.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityOrgMainBinding;
import com.zenremex.easypay.organization.ui.viewmodel.OrgMainViewModel;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

/**
 * function: 企业主界面
 */
public class OrgMainActivity extends BaseActivity<ActivityOrgMainBinding, OrgMainViewModel> {

    @Override
    protected BaseMVVMViewModel initMVVMViewModel() {
        return new OrgMainViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_org_main;
    }

    /**
     * Unlike the other organization screens, which use app_color_default_bg, this one returns the
     * white colour resource.
     */
    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
