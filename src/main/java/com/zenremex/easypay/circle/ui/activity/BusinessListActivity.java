package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.BusinessListViewModel;
import com.zenremex.easypay.databinding.ActivityBusinessListBinding;

public class BusinessListActivity extends BaseActivity<ActivityBusinessListBinding, BusinessListViewModel> {
    @Override
    protected BusinessListViewModel initMVVMViewModel() {
        return new BusinessListViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_business_list;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
