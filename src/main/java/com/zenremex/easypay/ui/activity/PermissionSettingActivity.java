/*
 * Only the three BaseActivity hooks are overridden, returning a new PermissionSettingViewModel
 * tied to this activity, the activity_permission_setting layout, and the white color resource for
 * the status bar.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityPermissionSettingBinding;
import com.zenremex.easypay.ui.viewmodel.PermissionSettingViewModel;

/**
 * 权限管理
 */
public class PermissionSettingActivity extends BaseActivity<ActivityPermissionSettingBinding, PermissionSettingViewModel>{


    @Override
    protected PermissionSettingViewModel initMVVMViewModel() {
        return new PermissionSettingViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_permission_setting;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
