/*
 * Scan-login screen that gives BaseActivity a ScanLoginViewModel, the activity_scan_login layout
 * and a white status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityScanLoginBinding;
import com.zenremex.easypay.ui.viewmodel.ScanLoginViewModel;

public class ScanLoginActivity extends BaseActivity<ActivityScanLoginBinding, ScanLoginViewModel> {

    @Override
    protected ScanLoginViewModel initMVVMViewModel() {
        // A fresh view model is created on each call, with this activity passed to its
        // constructor.
        return new ScanLoginViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_scan_login;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
