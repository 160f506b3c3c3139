package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CPayResultViewModel;
import com.zenremex.easypay.databinding.ActivityC2CPayResultBinding;

public class C2CPayResultActivity extends BaseActivity<ActivityC2CPayResultBinding, C2CPayResultViewModel> {
    @Override
    protected C2CPayResultViewModel initMVVMViewModel() {
        return new C2CPayResultViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_pay_result;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
