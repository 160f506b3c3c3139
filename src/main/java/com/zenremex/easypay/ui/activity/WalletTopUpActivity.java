/*
 * Hosts the wallet top-up screen on BaseActivity and, unlike the other screens here, overrides
 * back navigation to broadcast a refresh_balance event before closing.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityWalletTopupBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.ui.viewmodel.WalletTopUpViewModel;
import com.zenremex.mvvmbase.bus.RxBus;

public class WalletTopUpActivity extends BaseActivity<ActivityWalletTopupBinding,WalletTopUpViewModel> {
    @Override
    protected WalletTopUpViewModel initMVVMViewModel() {
        return new WalletTopUpViewModel(this);
    }

    @Override
    public void onBackPressed() {
        RxBus.getDefault().post(new MsgEvent("refresh_balance",""));
        finish();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_wallet_topup;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
