package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityCallRechargeListBinding;
import com.zenremex.easypay.ui.viewmodel.CallRechargeListViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * CallRechargeListViewModel.
 */
public class CallRechargeListActivity extends BaseActivity<ActivityCallRechargeListBinding, CallRechargeListViewModel> {

    @Override
    protected CallRechargeListViewModel initMVVMViewModel() {
        return new CallRechargeListViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_call_recharge_list;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
