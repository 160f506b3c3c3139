/*
 * Built on BaseBlueActivity rather than BaseActivity, it supplies a PayCodeViewModel given this
 * activity, the activity_pay_code layout, and app_theme_color instead of white for the status bar.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseBlueActivity;
import com.zenremex.easypay.databinding.ActivityPayCodeBinding;
import com.zenremex.easypay.ui.viewmodel.PayCodeViewModel;

public class PayCodeActivity extends BaseBlueActivity<ActivityPayCodeBinding, PayCodeViewModel>{


    @Override
    protected PayCodeViewModel initMVVMViewModel() {
        return new PayCodeViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_pay_code;
    }

    @Override
    public int getStatusColor() {
        return R.color.app_theme_color;
    }
}
