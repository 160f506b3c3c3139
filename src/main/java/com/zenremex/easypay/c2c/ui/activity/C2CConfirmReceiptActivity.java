/*
 * Pairs C2CConfirmReceiptViewModel with the activity_c2_c_confirm_receipt layout through three
 * BaseActivity overrides. The view model receives this activity as its constructor argument, and
 * getStatusColor returns the white color id.
 */
package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CConfirmReceiptViewModel;
import com.zenremex.easypay.databinding.ActivityC2CConfirmReceiptBinding;

public class C2CConfirmReceiptActivity extends BaseActivity<ActivityC2CConfirmReceiptBinding, C2CConfirmReceiptViewModel> {
    @Override
    protected C2CConfirmReceiptViewModel initMVVMViewModel() {
        // Builds the view model for this screen.
        return new C2CConfirmReceiptViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_confirm_receipt;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
