package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityCashOutBinding;
import com.zenremex.easypay.ui.viewmodel.CashOutViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * CashOutViewModel.
 */
public class CashOutActivity extends BaseActivity<ActivityCashOutBinding, CashOutViewModel> {

    @Override
    protected CashOutViewModel initMVVMViewModel() {
        return new CashOutViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_cash_out;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
