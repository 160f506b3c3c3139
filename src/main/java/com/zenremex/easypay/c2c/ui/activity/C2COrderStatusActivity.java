package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2COrderStatusViewModel;
import com.zenremex.easypay.databinding.ActivityC2COrderStatusBinding;

public class C2COrderStatusActivity extends BaseActivity<ActivityC2COrderStatusBinding, C2COrderStatusViewModel> {
    @Override
    protected C2COrderStatusViewModel initMVVMViewModel() {
        return new C2COrderStatusViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_order_status;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
