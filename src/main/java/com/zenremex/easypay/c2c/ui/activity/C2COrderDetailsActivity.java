package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2COrderDetailsViewModel;
import com.zenremex.easypay.databinding.ActivityC2COrderDetailsBinding;

public class C2COrderDetailsActivity extends BaseActivity<ActivityC2COrderDetailsBinding, C2COrderDetailsViewModel> {
    @Override
    protected C2COrderDetailsViewModel initMVVMViewModel() {
        return new C2COrderDetailsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_order_details;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
