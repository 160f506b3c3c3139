package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.MFExpensesRecordViewModel;
import com.zenremex.easypay.databinding.ActivityMFExpensesRecordBinding;

public class MFExpensesRecordActivity extends BaseActivity<ActivityMFExpensesRecordBinding, MFExpensesRecordViewModel> {
    @Override
    protected MFExpensesRecordViewModel initMVVMViewModel() {
        return new MFExpensesRecordViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_m_f_expenses_record;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
