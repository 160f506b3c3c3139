package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CTransferListViewModel;
import com.zenremex.easypay.databinding.ActivityC2CTransferListBinding;

public class C2CTransferListActivity extends BaseActivity<ActivityC2CTransferListBinding, C2CTransferListViewModel> {
    @Override
    protected C2CTransferListViewModel initMVVMViewModel() {
        return new C2CTransferListViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_transfer_list;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
