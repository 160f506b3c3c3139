package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CUserMoreInfoViewModel;
import com.zenremex.easypay.databinding.ActivityC2CUserMoreInfoBinding;

public class C2CUserMoreInfoActivity extends BaseActivity<ActivityC2CUserMoreInfoBinding, C2CUserMoreInfoViewModel> {
    @Override
    protected C2CUserMoreInfoViewModel initMVVMViewModel() {
        return new C2CUserMoreInfoViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_user_more_info;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
