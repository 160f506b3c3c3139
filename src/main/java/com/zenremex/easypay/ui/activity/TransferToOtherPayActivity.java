/*
 * Provides BaseActivity with the view model, layout and status color for the transfer to other pay
 * screen; this class adds no logic beyond these three overrides.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityTransferToOtherPayBinding;
import com.zenremex.easypay.ui.viewmodel.TransferToOtherPayViewModel;

public class TransferToOtherPayActivity extends BaseActivity<ActivityTransferToOtherPayBinding,TransferToOtherPayViewModel> {
    @Override
    protected TransferToOtherPayViewModel initMVVMViewModel() {
        return new TransferToOtherPayViewModel(this);
    }



    @Override
    protected int getContentResId() {
        return R.layout.activity_transfer_to_other_pay;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
