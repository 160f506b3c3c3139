/*
 * Thin activity shell whose behaviour lives in OrgMemberProfileViewModel; the overrides only name
 * the view model, the activity_org_member_profile layout and a colour resource.
 */
package com.zenremex.easypay.organization.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityOrgMemberProfileBinding;
import com.zenremex.easypay.organization.ui.viewmodel.OrgMemberProfileViewModel;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

/**
 * function:成员详细个人信息
 */
public class OrgMemberProfileActivity extends BaseActivity<ActivityOrgMemberProfileBinding, OrgMemberProfileViewModel> {

    /**
     * Creates the view model with this activity as its constructor argument.
     */
    @Override
    protected BaseMVVMViewModel initMVVMViewModel() {
        return new OrgMemberProfileViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_org_member_profile;
    }

    @Override
    public int getStatusColor() {
        return R.color.app_color_default_bg;
    }
}
