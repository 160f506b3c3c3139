package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityCashOutRecordBinding;
import com.zenremex.easypay.ui.viewmodel.CashOutRecordViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * CashOutRecordViewModel.
 */
public class CashOutRecordActivity extends BaseActivity<ActivityCashOutRecordBinding, CashOutRecordViewModel> {

    @Override
    protected CashOutRecordViewModel initMVVMViewModel() {
        return new CashOutRecordViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_cash_out_record;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
