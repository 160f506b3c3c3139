/*
 * Ties the utility payment record layout to UtilityPayRecordViewModel through BaseActivity's
 * generic parameters and three overriding methods, with white as the status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityUtilityPayRecordBinding;
import com.zenremex.easypay.ui.viewmodel.UtilityPayRecordViewModel;

public class UtilityPayRecordActivity extends BaseActivity<ActivityUtilityPayRecordBinding,UtilityPayRecordViewModel> {
    @Override
    protected UtilityPayRecordViewModel initMVVMViewModel() {
        return new UtilityPayRecordViewModel(this);
    }



    @Override
    protected int getContentResId() {
        return R.layout.activity_utility_pay_record;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
