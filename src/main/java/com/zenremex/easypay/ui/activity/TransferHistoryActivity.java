/*
 * Connects the transfer history layout to its view model through BaseActivity's typed hooks; the
 * activity holds no state of its own.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityTransferHistoryBinding;
import com.zenremex.easypay.ui.viewmodel.TransferHistoryViewModel;

public class TransferHistoryActivity extends BaseActivity<ActivityTransferHistoryBinding,TransferHistoryViewModel> {
    @Override
    protected TransferHistoryViewModel initMVVMViewModel() {
        return new TransferHistoryViewModel(this);
    }



    @Override
    protected int getContentResId() {
        return R.layout.activity_transfer_history;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
