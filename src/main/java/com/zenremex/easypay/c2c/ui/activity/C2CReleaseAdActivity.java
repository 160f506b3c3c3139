package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CReleaseAdViewModel;
import com.zenremex.easypay.databinding.ActivityC2CReleaseAdBinding;

public class C2CReleaseAdActivity extends BaseActivity<ActivityC2CReleaseAdBinding, C2CReleaseAdViewModel> {
    @Override
    protected C2CReleaseAdViewModel initMVVMViewModel() {
        return new C2CReleaseAdViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_release_ad;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
