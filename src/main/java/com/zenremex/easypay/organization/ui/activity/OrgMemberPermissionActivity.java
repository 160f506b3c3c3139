/*
 * Thin activity shell that delegates to OrgMemberPermissionViewModel. Note that its layout is
 * activity_org_permission_member, whose word order differs from the class name.
 */
package com.zenremex.easypay.organization.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityOrgPermissionMemberBinding;
import com.zenremex.easypay.organization.ui.viewmodel.OrgMemberPermissionViewModel;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

/**
 * function:重新分配人员角色
 */
public class OrgMemberPermissionActivity extends BaseActivity<ActivityOrgPermissionMemberBinding, OrgMemberPermissionViewModel> {

    /**
     * Creates the view model with this activity as its constructor argument.
     */
    @Override
    protected BaseMVVMViewModel initMVVMViewModel() {
        return new OrgMemberPermissionViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_org_permission_member;
    }

    @Override
    public int getStatusColor() {
        return R.color.app_color_default_bg;
    }
}
