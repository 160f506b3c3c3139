/*
 * BaseActivity subclass returning a QuickLogInViewModel given this activity, the
 * activity_quick_log_in layout bound via ActivityQuickLogInBinding, and the white status bar
 * color; it adds nothing else.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityQuickLogInBinding;
import com.zenremex.easypay.ui.viewmodel.QuickLogInViewModel;

/**
 * 快速登录
 */
public class QuickLogInActivity extends BaseActivity<ActivityQuickLogInBinding, QuickLogInViewModel>{


    @Override
    protected QuickLogInViewModel initMVVMViewModel() {
        return new QuickLogInViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_quick_log_in;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
