package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityBillDetailsBinding;
import com.zenremex.easypay.ui.viewmodel.BillDetailsViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * BillDetailsViewModel.
 */
public class BillDetailsActivity extends BaseActivity<ActivityBillDetailsBinding, BillDetailsViewModel> {

    @Override
    protected BillDetailsViewModel initMVVMViewModel() {
        return new BillDetailsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_bill_details;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
