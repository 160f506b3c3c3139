package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CSellCurrencyViewModel;
import com.zenremex.easypay.databinding.ActivityC2CSellCurrencyBinding;

public class C2CSellCurrencyActivity extends BaseActivity<ActivityC2CSellCurrencyBinding, C2CSellCurrencyViewModel> {
    @Override
    protected C2CSellCurrencyViewModel initMVVMViewModel() {
        return new C2CSellCurrencyViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_sell_currency;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
