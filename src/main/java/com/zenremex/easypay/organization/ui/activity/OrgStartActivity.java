/*
 * Thin activity shell that delegates to OrgStartViewModel and the activity_start_org layout.
 */
package com.zenremex.easypay.organization.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityStartOrgBinding;
import com.zenremex.easypay.organization.ui.viewmodel.OrgStartViewModel;

/**
 * function:创建/加入 企业详情
 */
public class OrgStartActivity extends BaseActivity<ActivityStartOrgBinding, OrgStartViewModel> {

    /**
     * The return type is narrowed to OrgStartViewModel, which Java allows as a covariant override.
     * Callers holding this class then get the concrete type without a cast.
     */
    @Override
    protected OrgStartViewModel initMVVMViewModel() {
        return new OrgStartViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_start_org;
    }

    @Override
    public int getStatusColor() {
        return R.color.app_color_default_bg;
    }
}
