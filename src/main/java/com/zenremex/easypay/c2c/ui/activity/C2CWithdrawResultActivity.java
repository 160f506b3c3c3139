/*
 * Screen for a C2C withdrawal result: it binds activity_c2_c_withdraw_result through
 * ActivityC2CWithdrawResultBinding and supplies a C2CWithdrawResultViewModel built around this
 * activity, under a white status bar.
 */
package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CWithdrawResultViewModel;
import com.zenremex.easypay.databinding.ActivityC2CWithdrawResultBinding;

public class C2CWithdrawResultActivity extends BaseActivity<ActivityC2CWithdrawResultBinding, C2CWithdrawResultViewModel> {

    @Override
    protected C2CWithdrawResultViewModel initMVVMViewModel() {
        // Each call constructs a new view model and hands it this activity.
        return new C2CWithdrawResultViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_withdraw_result;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
