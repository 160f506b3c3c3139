package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CFlashExchangeViewModel;
import com.zenremex.easypay.databinding.ActivityC2CflashExchangeBinding;

public class C2CFlashExchangeActivity extends BaseActivity<ActivityC2CflashExchangeBinding, C2CFlashExchangeViewModel> {
    @Override
    protected C2CFlashExchangeViewModel initMVVMViewModel() {
        return new C2CFlashExchangeViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_cflash_exchange;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
