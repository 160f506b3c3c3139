package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2COrderConfirmViewModel;
import com.zenremex.easypay.databinding.ActivityC2COrderConfirmBinding;

public class C2COrderConfirmActivity extends BaseActivity<ActivityC2COrderConfirmBinding, C2COrderConfirmViewModel> {
    @Override
    protected C2COrderConfirmViewModel initMVVMViewModel() {
        return new C2COrderConfirmViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_order_confirm;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
