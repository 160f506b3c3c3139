/*
 * Thin activity shell whose behaviour lives in OrgContactsViewModel; the overrides only supply
 * that view model, the activity_org_contacts layout and a colour resource.
 */
package com.zenremex.easypay.organization.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityOrgContactsBinding;
import com.zenremex.easypay.organization.ui.viewmodel.OrgContactsViewModel;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

/**
 * function:邀请人员选择页面
 */
public class OrgContactsActivity extends BaseActivity<ActivityOrgContactsBinding, OrgContactsViewModel> {

    /**
     * Creates the view model with this activity as its constructor argument.
     */
    @Override
    protected BaseMVVMViewModel initMVVMViewModel() {
        return new OrgContactsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_org_contacts;
    }

    @Override
    public int getStatusColor() {
        return R.color.app_color_default_bg;
    }
}
