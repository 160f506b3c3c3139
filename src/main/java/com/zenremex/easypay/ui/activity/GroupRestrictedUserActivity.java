/*
 * Wires the restricted-user management screen into BaseActivity with a view model, a layout
 * resource and a white status colour, and holds no state itself.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityGroupRestrictedUserBinding;
import com.zenremex.easypay.ui.viewmodel.GroupRestrictedUserViewModel;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

/**
 * 群管理限制用户
 */
public class GroupRestrictedUserActivity extends BaseActivity<ActivityGroupRestrictedUserBinding, GroupRestrictedUserViewModel> {

    /**
     * Declared to return the general BaseMVVMViewModel, though the object made is always a
     * GroupRestrictedUserViewModel built with this activity.
     */
    @Override
    protected BaseMVVMViewModel initMVVMViewModel() {
        return new GroupRestrictedUserViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_group_restricted_user;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
