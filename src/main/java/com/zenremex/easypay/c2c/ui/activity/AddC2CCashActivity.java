/*
 * Pairs AddC2CCashViewModel with the activity_add_c2_c_cash layout through three BaseActivity
 * overrides and returns the white color id from getStatusColor; no other state or logic lives in
 * this class.
 */
package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.AddC2CCashViewModel;
import com.zenremex.easypay.databinding.ActivityAddC2CCashBinding;

public class AddC2CCashActivity extends BaseActivity<ActivityAddC2CCashBinding, AddC2CCashViewModel> {

    @Override
    protected AddC2CCashViewModel initMVVMViewModel() {
        // Builds a fresh view model bound to this activity.
        return new AddC2CCashViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_add_c2_c_cash;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
