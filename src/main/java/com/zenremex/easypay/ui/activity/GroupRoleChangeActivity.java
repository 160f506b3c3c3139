/*
 * Sets up the role change screen for group management by giving BaseActivity a
 * GroupRoleChangeViewModel, its layout id and a white status colour resource.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityGroupRoleChangeBinding;
import com.zenremex.easypay.ui.viewmodel.GroupRoleChangeViewModel;

/**
 * 群管理 变更角色界面
 */
public class GroupRoleChangeActivity extends BaseActivity<ActivityGroupRoleChangeBinding, GroupRoleChangeViewModel> {

    /**
     * Passes this activity to the new view model's constructor on each call.
     */
    @Override
    protected GroupRoleChangeViewModel initMVVMViewModel() {
        return new GroupRoleChangeViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_group_role_change;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
