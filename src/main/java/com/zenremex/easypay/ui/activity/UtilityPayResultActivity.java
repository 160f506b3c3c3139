/*
 * Presents the utility payment result screen by giving BaseActivity a view model, a layout
 * resource and a white status color, with no logic added.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityUtilityPayResultBinding;
import com.zenremex.easypay.ui.viewmodel.UtilityPayResultViewModel;

public class UtilityPayResultActivity extends BaseActivity<ActivityUtilityPayResultBinding,UtilityPayResultViewModel> {
    @Override
    protected UtilityPayResultViewModel initMVVMViewModel() {
        return new UtilityPayResultViewModel(this);
    }



    @Override
    protected int getContentResId() {
        return R.layout.activity_utility_pay_result;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
