/*
 * Extends BaseActivity and returns a PayMangerViewModel constructed with this activity, the
 * activity_pay_manger layout tied to ActivityPayMangerBinding, and a white status bar color
 * resource.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityPayMangerBinding;
import com.zenremex.easypay.ui.viewmodel.PayMangerViewModel;

public class PayMangerActivity extends BaseActivity<ActivityPayMangerBinding, PayMangerViewModel>{


    @Override
    protected PayMangerViewModel initMVVMViewModel() {
        return new PayMangerViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_pay_manger;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
