/*
 * Thin activity shell whose behaviour lives in OrgInviteViewModel; the overrides only name the
 * view model, the activity_org_invite layout and a colour resource.
 */
package com.zenremex.easypay.organization.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityOrgInviteBinding;
import com.zenremex.easypay.organization.ui.viewmodel.OrgInviteViewModel;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

/**
 * function:邀请成员
 */
public class OrgInviteActivity extends BaseActivity<ActivityOrgInviteBinding, OrgInviteViewModel> {

    /**
     * Creates the view model with this activity as its constructor argument.
     */
    @Override
    protected BaseMVVMViewModel initMVVMViewModel() {
        return new OrgInviteViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_org_invite;
    }

    @Override
    public int getStatusColor() {
        return R.color.app_color_default_bg;
    }
}
