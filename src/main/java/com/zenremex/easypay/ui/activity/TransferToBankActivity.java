/*
 * Wires the transfer to bank screen into BaseActivity: a new view model built with this activity,
 * its layout resource, and white for the status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityTransferToBankBinding;
import com.zenremex.easypay.ui.viewmodel.TransferToBankViewModel;

public class TransferToBankActivity extends BaseActivity<ActivityTransferToBankBinding,TransferToBankViewModel> {
    @Override
    protected TransferToBankViewModel initMVVMViewModel() {
        return new TransferToBankViewModel(this);
    }



    @Override
    protected int getContentResId() {
        return R.layout.activity_transfer_to_bank;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
