package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CSetMoneyViewModel;
import com.zenremex.easypay.databinding.ActivityC2CSetMoneyBinding;

public class C2CSetMoneyActivity extends BaseActivity<ActivityC2CSetMoneyBinding, C2CSetMoneyViewModel> {
    @Override
    protected C2CSetMoneyViewModel initMVVMViewModel() {
        return new C2CSetMoneyViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_set_money;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
