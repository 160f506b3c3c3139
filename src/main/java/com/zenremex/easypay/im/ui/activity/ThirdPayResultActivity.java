/*
 * Shows a third-party payment result as a plain BaseActivity. It supplies ThirdPayResultViewModel,
 * the activity_third_pay_result layout and a white status bar color.
 */
package com.zenremex.easypay.im.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityThirdPayResultBinding;
import com.zenremex.easypay.im.ui.viewmodel.ThirdPayResultViewModel;

/**
 * 第三方支付结果
 */

public class ThirdPayResultActivity extends BaseActivity<ActivityThirdPayResultBinding, ThirdPayResultViewModel> {
    @Override
    protected ThirdPayResultViewModel initMVVMViewModel() {
        // A new view model is built per call and given this activity.
        return new ThirdPayResultViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_third_pay_result;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
