package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CRechargeDetailsViewModel;
import com.zenremex.easypay.databinding.ActivityC2CRechargeDetailsBinding;

public class C2CRechargeDetailsActivity extends BaseActivity<ActivityC2CRechargeDetailsBinding, C2CRechargeDetailsViewModel> {
    @Override
    protected C2CRechargeDetailsViewModel initMVVMViewModel() {
        return new C2CRechargeDetailsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_recharge_details;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
