/*
 * Pairs C2CAddAddressViewModel with the activity_c2_c_add_address layout through three
 * BaseActivity overrides, handing this activity to the view model's constructor and returning the
 * white color id from getStatusColor.
 */
package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CAddAddressViewModel;
import com.zenremex.easypay.databinding.ActivityC2CAddAddressBinding;

public class C2CAddAddressActivity extends BaseActivity<ActivityC2CAddAddressBinding, C2CAddAddressViewModel> {
    @Override
    protected C2CAddAddressViewModel initMVVMViewModel() {
        return new C2CAddAddressViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_add_address;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
