/*
 * Pairs C2CBillViewModel with the activity_c2_c_bill layout through three BaseActivity overrides,
 * passing this activity into the view model and returning the white color id from getStatusColor.
 */
package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CBillViewModel;
import com.zenremex.easypay.databinding.ActivityC2CBillBinding;

public class C2CBillActivity extends BaseActivity<ActivityC2CBillBinding, C2CBillViewModel> {
    @Override
    protected C2CBillViewModel initMVVMViewModel() {
        return new C2CBillViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_bill;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
