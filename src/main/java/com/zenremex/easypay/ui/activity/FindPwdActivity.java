/*
 * Sets up the screen for recovering the login password. It pairs ActivityFindPwdBinding with a
 * FindPwdViewModel and its layout.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityFindPwdBinding;
import com.zenremex.easypay.ui.viewmodel.FindPwdViewModel;

public class FindPwdActivity extends BaseActivity<ActivityFindPwdBinding, FindPwdViewModel> {

    @Override
    protected FindPwdViewModel initMVVMViewModel() {
        return new FindPwdViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_find_pwd;
    }

    /**
     * Returns the white color resource for the status bar.
     */
    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
