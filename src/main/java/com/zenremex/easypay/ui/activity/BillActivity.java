package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityBillBinding;
import com.zenremex.easypay.ui.viewmodel.BillViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * BillViewModel.
 */
public class BillActivity extends BaseActivity<ActivityBillBinding, BillViewModel> {

    @Override
    protected BillViewModel initMVVMViewModel() {
        return new BillViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_bill;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
