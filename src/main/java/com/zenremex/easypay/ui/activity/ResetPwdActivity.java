/*
 * Reset-password screen that gives BaseActivity its view model, layout resource and white status
 * color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityResetPwdBinding;
import com.zenremex.easypay.ui.viewmodel.ResetPwdViewModel;

public class ResetPwdActivity extends BaseActivity<ActivityResetPwdBinding, ResetPwdViewModel> {

    @Override
    protected ResetPwdViewModel initMVVMViewModel() {
        return new ResetPwdViewModel(this);
    }


    @Override
    protected int getContentResId() {
        // Kept in step with ActivityResetPwdBinding, which is generated from this same layout.
        return R.layout.activity_reset_pwd;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
