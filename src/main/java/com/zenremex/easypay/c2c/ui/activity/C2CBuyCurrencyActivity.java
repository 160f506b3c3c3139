/*
 * Pairs C2CBuyCurrencyViewModel with the activity_c2_c_buy_currency layout through three
 * BaseActivity overrides, passing this activity into the view model.
 */
package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CBuyCurrencyViewModel;
import com.zenremex.easypay.databinding.ActivityC2CBuyCurrencyBinding;

public class C2CBuyCurrencyActivity extends BaseActivity<ActivityC2CBuyCurrencyBinding, C2CBuyCurrencyViewModel> {
    @Override
    protected C2CBuyCurrencyViewModel initMVVMViewModel() {
        return new C2CBuyCurrencyViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_buy_currency;
    }

    /**
     * Returns app_theme_color, not the white used by most screens in this package.
     */
    @Override
    public int getStatusColor() {
        return R.color.app_theme_color;
    }
}
