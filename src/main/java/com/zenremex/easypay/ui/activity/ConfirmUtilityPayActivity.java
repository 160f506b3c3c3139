/*
 * Sets up the utility payment confirmation screen. It pairs ActivityConfirmUtilityPayBinding with
 * a ConfirmUtilityPayViewModel and supplies its layout and a white status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityConfirmUtilityPayBinding;
import com.zenremex.easypay.ui.viewmodel.ConfirmUtilityPayViewModel;

public class ConfirmUtilityPayActivity extends BaseActivity<ActivityConfirmUtilityPayBinding, ConfirmUtilityPayViewModel> {

    /**
     * Creates the view model with this activity passed in as its owner.
     */
    @Override
    protected ConfirmUtilityPayViewModel initMVVMViewModel() {
        return new ConfirmUtilityPayViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_confirm_utility_pay;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
