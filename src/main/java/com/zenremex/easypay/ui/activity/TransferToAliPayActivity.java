/*
 * Screen for transferring to Alipay. It gives BaseActivity its layout, a TransferToAliPayViewModel
 * constructed with this activity and a white status bar.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityTransferToAliPayBinding;
import com.zenremex.easypay.ui.viewmodel.TransferToAliPayViewModel;

/* 转账到支付宝 */
public class TransferToAliPayActivity extends BaseActivity<ActivityTransferToAliPayBinding, TransferToAliPayViewModel> {

    @Override
    protected TransferToAliPayViewModel initMVVMViewModel() {
        // The view model receives this activity and is created anew on each call.
        return new TransferToAliPayViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_transfer_to_ali_pay;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
