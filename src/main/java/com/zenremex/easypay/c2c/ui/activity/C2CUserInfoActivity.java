package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CUserInfoViewModel;
import com.zenremex.easypay.databinding.ActivityC2CUserInfoBinding;

public class C2CUserInfoActivity extends BaseActivity<ActivityC2CUserInfoBinding, C2CUserInfoViewModel> {
    @Override
    protected C2CUserInfoViewModel initMVVMViewModel() {
        return new C2CUserInfoViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_user_info;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
