/*
 * Serves the utility payment record details screen: BaseActivity is typed with its binding and
 * view model, and the overrides return the view model, layout and white status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityUtilityPayRecordDetailsBinding;
import com.zenremex.easypay.ui.viewmodel.UtilityPayRecordDetailsViewModel;

public class UtilityPayRecordDetailsActivity extends BaseActivity<ActivityUtilityPayRecordDetailsBinding,UtilityPayRecordDetailsViewModel> {
    @Override
    protected UtilityPayRecordDetailsViewModel initMVVMViewModel() {
        return new UtilityPayRecordDetailsViewModel(this);
    }



    @Override
    protected int getContentResId() {
        return R.layout.activity_utility_pay_record_details;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
