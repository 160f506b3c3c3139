/*
 * Gives BaseActivity the login screen's LoginViewModel, made with this activity, plus the
 * activity_login layout and a white status colour resource.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityLoginBinding;
import com.zenremex.easypay.ui.viewmodel.LoginViewModel;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    protected LoginViewModel initMVVMViewModel() {
        return new LoginViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_login;
    }

    /**
     * Returns the resource id for white.
     */
    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
