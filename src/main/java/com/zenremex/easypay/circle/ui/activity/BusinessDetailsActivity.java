package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.BusinessDetailsViewModel;
import com.zenremex.easypay.databinding.ActivityBusinessDetailsBinding;

public class BusinessDetailsActivity extends BaseActivity<ActivityBusinessDetailsBinding, BusinessDetailsViewModel> {
    @Override
    protected BusinessDetailsViewModel initMVVMViewModel() {
        return new BusinessDetailsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_business_details;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
