package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityAuthorizationLoginBinding;
import com.zenremex.easypay.ui.viewmodel.AuthorizationLoginViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * AuthorizationLoginViewModel.
 */
public class AuthorizationLoginActivity extends BaseActivity<ActivityAuthorizationLoginBinding, AuthorizationLoginViewModel> {

    @Override
    protected AuthorizationLoginViewModel initMVVMViewModel() {
        return new AuthorizationLoginViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_authorization_login;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
