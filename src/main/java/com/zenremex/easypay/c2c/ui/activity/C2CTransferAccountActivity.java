package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CTransferAccountViewModel;
import com.zenremex.easypay.databinding.ActivityC2CTransferAccountBinding;

public class C2CTransferAccountActivity extends BaseActivity<ActivityC2CTransferAccountBinding, C2CTransferAccountViewModel> {
    @Override
    protected C2CTransferAccountViewModel initMVVMViewModel() {
        return new C2CTransferAccountViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_transfer_account;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
