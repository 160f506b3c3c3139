/*
 * Supplies BaseActivity with what it is parameterized over for the transfer account screen: a view
 * model, a layout resource and a status color resource.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityTransferAccountBinding;
import com.zenremex.easypay.ui.viewmodel.TransferAccountViewModel;

public class TransferAccountActivity extends BaseActivity<ActivityTransferAccountBinding,TransferAccountViewModel> {
    @Override
    protected TransferAccountViewModel initMVVMViewModel() {
        return new TransferAccountViewModel(this);
    }



    @Override
    protected int getContentResId() {
        return R.layout.activity_transfer_account;
    }

    @Override
    public int getStatusColor() {
        return R.color.app_theme_color;
    }
}
