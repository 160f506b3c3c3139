/*
 * Pairs C2CCancelOrderViewModel with the activity_c2_c_cancel_order layout through three
 * BaseActivity overrides, passing this activity into the view model and returning the white color
 * id from getStatusColor.
 */
package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CCancelOrderViewModel;
import com.zenremex.easypay.databinding.ActivityC2CCancelOrderBinding;

public class C2CCancelOrderActivity extends BaseActivity<ActivityC2CCancelOrderBinding, C2CCancelOrderViewModel> {
    @Override
    protected C2CCancelOrderViewModel initMVVMViewModel() {
        return new C2CCancelOrderViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_cancel_order;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
