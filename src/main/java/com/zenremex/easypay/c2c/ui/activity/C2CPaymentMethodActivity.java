package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CPaymentMethodViewModel;
import com.zenremex.easypay.databinding.ActivityC2CPaymentMethodBinding;

public class C2CPaymentMethodActivity extends BaseActivity<ActivityC2CPaymentMethodBinding, C2CPaymentMethodViewModel> {
    @Override
    protected C2CPaymentMethodViewModel initMVVMViewModel() {
        return new C2CPaymentMethodViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_payment_method;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
