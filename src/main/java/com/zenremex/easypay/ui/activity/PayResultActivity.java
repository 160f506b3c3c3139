/*
 * BaseActivity gets a PayResultViewModel created with this activity, the activity_pay_result
 * layout that matches ActivityPayResultBinding, and a white status bar color, with no further
 * overrides.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityPayResultBinding;
import com.zenremex.easypay.ui.viewmodel.PayResultViewModel;

/**
 * 支付结果页面
 */
public class PayResultActivity extends BaseActivity<ActivityPayResultBinding, PayResultViewModel>{


    @Override
    protected PayResultViewModel initMVVMViewModel() {
        return new PayResultViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
