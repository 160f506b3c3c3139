/*
 * Thin activity shell whose behaviour lives in OrgMemberViewModel; the overrides only name the
 * view model, the activity_org_member layout and a colour resource.
 */
package com.zenremex.easypay.organization.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityOrgMemberBinding;
import com.zenremex.easypay.organization.ui.viewmodel.OrgMemberViewModel;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

/**
 * function:企业成员主界面
 */
public class OrgMemberActivity extends BaseActivity<ActivityOrgMemberBinding, OrgMemberViewModel> {

    /**
     * Creates the view model with this activity as its constructor argument.
     */
    @Override
    protected BaseMVVMViewModel initMVVMViewModel() {
        return new OrgMemberViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_org_member;
    }

    @Override
    public int getStatusColor() {
        return R.color.app_color_default_bg;
    }
}
