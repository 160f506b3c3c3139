/*
 * Pairs C2CViewModel with the activity_c_2_c layout through three BaseActivity overrides, passing
 * this activity into the view model.
 */
package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CViewModel;
import com.zenremex.easypay.databinding.ActivityC2CBinding;

public class C2CActivity extends BaseActivity<ActivityC2CBinding, C2CViewModel> {
    @Override
    protected C2CViewModel initMVVMViewModel() {
        return new C2CViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c_2_c;
    }

    /**
     * Returns app_color, unlike the white used by the other screens in this package apart from
     * C2CBuyCurrencyActivity.
     */
    @Override
    public int getStatusColor() {
        return R.color.app_color;
    }
}
