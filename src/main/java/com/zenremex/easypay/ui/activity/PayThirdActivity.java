/*
 * Supplies BaseActivity with a PayThirdViewModel built with this activity, the activity_pay_third
 * layout id bound through ActivityPayThirdBinding, and the white status bar color, and adds no
 * behavior.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityPayThirdBinding;
import com.zenremex.easypay.ui.viewmodel.PayThirdViewModel;

public class PayThirdActivity extends BaseActivity<ActivityPayThirdBinding, PayThirdViewModel>{


    @Override
    protected PayThirdViewModel initMVVMViewModel() {
        return new PayThirdViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_pay_third;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
