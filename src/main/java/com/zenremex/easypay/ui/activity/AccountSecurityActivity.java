package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityAccountSecurityBinding;
import com.zenremex.easypay.ui.viewmodel.AccountSecurityViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * AccountSecurityViewModel.
 */
public class AccountSecurityActivity extends BaseActivity<ActivityAccountSecurityBinding, AccountSecurityViewModel> {

    @Override
    protected AccountSecurityViewModel initMVVMViewModel() {
        return new AccountSecurityViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_account_security;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
