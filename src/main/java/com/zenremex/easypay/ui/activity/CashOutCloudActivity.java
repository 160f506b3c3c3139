package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityCashOutCloudBinding;
import com.zenremex.easypay.ui.viewmodel.CashOutCloudViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * CashOutCloudViewModel.
 */
public class CashOutCloudActivity extends BaseActivity<ActivityCashOutCloudBinding, CashOutCloudViewModel> {

    @Override
    protected CashOutCloudViewModel initMVVMViewModel() {
        return new CashOutCloudViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_cash_out_cloud;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
