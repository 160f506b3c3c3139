/*
 * Binds the user info layout to its view model via BaseActivity, with white as the status color
 * and no further logic here.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityUserInfoBinding;
import com.zenremex.easypay.ui.viewmodel.UserInfoViewModel;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding, UserInfoViewModel> {

    @Override
    protected UserInfoViewModel initMVVMViewModel() {
        return new UserInfoViewModel(this);
    }



    @Override
    protected int getContentResId() {
        return R.layout.activity_user_info;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
