package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.BusinessMyViewModel;
import com.zenremex.easypay.databinding.ActivityBusinessMyBinding;

public class BusinessMyActivity extends BaseActivity<ActivityBusinessMyBinding, BusinessMyViewModel> {
    @Override
    protected BusinessMyViewModel initMVVMViewModel() {
        return new BusinessMyViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_business_my;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
