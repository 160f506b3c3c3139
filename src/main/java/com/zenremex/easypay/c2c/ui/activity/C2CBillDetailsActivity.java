/*
 * Pairs C2CBillDetailsViewModel with the activity_c2_c_bill_details layout through three
 * BaseActivity overrides, passing this activity into the view model and returning the white color
 * id from getStatusColor.
 */
package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CBillDetailsViewModel;
import com.zenremex.easypay.databinding.ActivityC2CBillDetailsBinding;

public class C2CBillDetailsActivity extends BaseActivity<ActivityC2CBillDetailsBinding, C2CBillDetailsViewModel> {
    @Override
    protected C2CBillDetailsViewModel initMVVMViewModel() {
        return new C2CBillDetailsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_bill_details;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
