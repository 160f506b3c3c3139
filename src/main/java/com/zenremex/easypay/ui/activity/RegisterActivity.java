/*
 * Registration screen that supplies BaseActivity with its view model, layout resource and white
 * status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityRegisterBinding;
import com.zenremex.easypay.ui.viewmodel.RegisterViewModel;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {


    @Override
    protected RegisterViewModel initMVVMViewModel() {
        // A new view model is created on each call, with this activity as its only constructor
        // argument.
        return new RegisterViewModel(this);
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_register;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
