/*
 * Sets up the transfer confirmation screen. It binds activity_confirm_transfer to a
 * ConfirmTransferViewModel and asks for a white status color resource.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityConfirmTransferBinding;
import com.zenremex.easypay.ui.viewmodel.ConfirmTransferViewModel;

public class ConfirmTransferActivity extends BaseActivity<ActivityConfirmTransferBinding, ConfirmTransferViewModel> {

    /**
     * Creates the confirmation view model and gives it this activity as its context.
     */
    @Override
    protected ConfirmTransferViewModel initMVVMViewModel() {
        return new ConfirmTransferViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_confirm_transfer;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
