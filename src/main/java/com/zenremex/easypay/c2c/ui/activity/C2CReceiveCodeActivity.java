package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CReceiveCodeViewModel;
import com.zenremex.easypay.databinding.ActivityC2CReceiveCodeBinding;

public class C2CReceiveCodeActivity extends BaseActivity<ActivityC2CReceiveCodeBinding, C2CReceiveCodeViewModel> {
    @Override
    protected C2CReceiveCodeViewModel initMVVMViewModel() {
        return new C2CReceiveCodeViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_receive_code;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
