/*
 * Wires the group management screen into BaseActivity with a GroupManagementViewModel made from
 * this activity, the activity_group_management layout and a white status colour resource.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityGroupManagementBinding;
import com.zenremex.easypay.ui.viewmodel.GroupManagementViewModel;

/**
 * 群管理界面
 */
public class GroupManagementActivity extends BaseActivity<ActivityGroupManagementBinding, GroupManagementViewModel> {

    /**
     * Returns a newly built view model on every call.
     */
    @Override
    protected GroupManagementViewModel initMVVMViewModel() {
        return new GroupManagementViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_group_management;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
