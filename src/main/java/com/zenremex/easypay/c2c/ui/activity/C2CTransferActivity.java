package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CTransferViewModel;
import com.zenremex.easypay.databinding.ActivityC2CTransferBinding;

public class C2CTransferActivity extends BaseActivity<ActivityC2CTransferBinding, C2CTransferViewModel> {
    @Override
    protected C2CTransferViewModel initMVVMViewModel() {
        return new C2CTransferViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_transfer;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
