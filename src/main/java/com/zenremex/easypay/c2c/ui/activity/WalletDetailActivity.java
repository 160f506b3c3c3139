/*
 * Wallet detail screen that binds activity_wallet_detail to a WalletDetailViewModel built with
 * this activity; unlike the other screens here, it colours the status bar with app_theme_color.
 */
package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.WalletDetailViewModel;
import com.zenremex.easypay.databinding.ActivityWalletDetailBinding;

public class WalletDetailActivity extends BaseActivity<ActivityWalletDetailBinding, WalletDetailViewModel> {

    @Override
    protected WalletDetailViewModel initMVVMViewModel() {
        // Each call returns a new view model constructed with this activity.
        return new WalletDetailViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    public int getStatusColor() {
        return R.color.app_theme_color;
    }
}
