package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityBankRechargeBinding;
import com.zenremex.easypay.ui.viewmodel.BankRechargeViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * BankRechargeViewModel.
 */
public class BankRechargeActivity extends BaseActivity<ActivityBankRechargeBinding, BankRechargeViewModel> {

    @Override
    protected BankRechargeViewModel initMVVMViewModel() {
        return new BankRechargeViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_bank_recharge;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
