package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.MFPurchasedPackageViewModel;
import com.zenremex.easypay.databinding.ActivityMfPurchasedPackageBinding;

public class MFPurchasedPackageActivity extends BaseActivity<ActivityMfPurchasedPackageBinding, MFPurchasedPackageViewModel> {
    @Override
    protected MFPurchasedPackageViewModel initMVVMViewModel() {
        return new MFPurchasedPackageViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_mf_purchased_package;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
