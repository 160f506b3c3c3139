/*
 * Declares the transfer result screen as a BaseActivity whose view model, layout and white status
 * color come from the three overrides below.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityTransferResultBinding;
import com.zenremex.easypay.ui.viewmodel.TransferResultViewModel;

public class TransferResultActivity extends BaseActivity<ActivityTransferResultBinding,TransferResultViewModel> {
    @Override
    protected TransferResultViewModel initMVVMViewModel() {
        return new TransferResultViewModel(this);
    }



    @Override
    protected int getContentResId() {
        return R.layout.activity_transfer_result;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
