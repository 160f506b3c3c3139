package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.BusinessUserInfoViewModel;
import com.zenremex.easypay.databinding.ActivityBusinessUserInfoBinding;

public class BusinessUserInfoActivity extends BaseActivity<ActivityBusinessUserInfoBinding, BusinessUserInfoViewModel> {
    @Override
    protected BusinessUserInfoViewModel initMVVMViewModel() {
        return new BusinessUserInfoViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_business_user_info;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
