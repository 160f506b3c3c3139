package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CHistoryAdListViewModel;
import com.zenremex.easypay.databinding.ActivityC2CHistoryAdListBinding;

public class C2CHistoryAdListActivity extends BaseActivity<ActivityC2CHistoryAdListBinding, C2CHistoryAdListViewModel> {
    @Override
    protected C2CHistoryAdListViewModel initMVVMViewModel() {
        return new C2CHistoryAdListViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_history_ad_list;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
