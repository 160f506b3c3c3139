package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CPayMoneyViewModel;
import com.zenremex.easypay.databinding.ActivityC2CPayMoneyBinding;

public class C2CPayMoneyActivity extends BaseActivity<ActivityC2CPayMoneyBinding, C2CPayMoneyViewModel> {
    @Override
    protected C2CPayMoneyViewModel initMVVMViewModel() {
        return new C2CPayMoneyViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_pay_money;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
