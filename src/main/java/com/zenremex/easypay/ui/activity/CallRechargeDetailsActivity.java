package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityCallRechargeDetailsBinding;
import com.zenremex.easypay.ui.viewmodel.CallRechargeDetailsViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * CallRechargeDetailsViewModel.
 */
public class CallRechargeDetailsActivity extends BaseActivity<ActivityCallRechargeDetailsBinding, CallRechargeDetailsViewModel> {

    @Override
    protected CallRechargeDetailsViewModel initMVVMViewModel() {
        return new CallRechargeDetailsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_call_recharge_details;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
