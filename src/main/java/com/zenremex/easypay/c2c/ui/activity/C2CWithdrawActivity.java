package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CWithdrawViewModel;
import com.zenremex.easypay.databinding.ActivityC2CWithdrawBinding;

public class C2CWithdrawActivity extends BaseActivity<ActivityC2CWithdrawBinding, C2CWithdrawViewModel> {
    @Override
    protected C2CWithdrawViewModel initMVVMViewModel() {
        return new C2CWithdrawViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_withdraw;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
