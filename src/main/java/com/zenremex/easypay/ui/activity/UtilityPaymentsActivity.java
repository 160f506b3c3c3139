/*
 * Plugs the utility payments screen into BaseActivity, returning a view model built from this
 * activity, its layout and white for the status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityUtilityPaymentsBinding;
import com.zenremex.easypay.ui.viewmodel.UtilityPaymentsViewModel;

public class UtilityPaymentsActivity extends BaseActivity<ActivityUtilityPaymentsBinding,UtilityPaymentsViewModel> {
    @Override
    protected UtilityPaymentsViewModel initMVVMViewModel() {
        return new UtilityPaymentsViewModel(this);
    }



    @Override
    protected int getContentResId() {
        return R.layout.activity_utility_payments;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
