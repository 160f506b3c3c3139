package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CSelectCurrencyViewModel;
import com.zenremex.easypay.databinding.ActivityC2CSelectCurrencyBinding;

public class C2CSelectCurrencyActivity extends BaseActivity<ActivityC2CSelectCurrencyBinding, C2CSelectCurrencyViewModel> {
    @Override
    protected C2CSelectCurrencyViewModel initMVVMViewModel() {
        return new C2CSelectCurrencyViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_select_currency;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
