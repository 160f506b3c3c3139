/*
 * Pairs C2CCurrencyViewModel with the activity_c2_c_currency layout through three BaseActivity
 * overrides, passing this activity into the view model and returning the white color id from
 * getStatusColor.
 */
package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CCurrencyViewModel;
import com.zenremex.easypay.databinding.ActivityC2CCurrencyBinding;

public class C2CCurrencyActivity extends BaseActivity<ActivityC2CCurrencyBinding, C2CCurrencyViewModel> {
    @Override
    protected C2CCurrencyViewModel initMVVMViewModel() {
        return new C2CCurrencyViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_currency;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
