/*
 * Watch-wallet list screen that binds activity_watch_wallet_list to a WatchWalletListViewModel
 * created with this activity, under a white status bar.
 */
package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.WatchWalletListViewModel;
import com.zenremex.easypay.databinding.ActivityWatchWalletListBinding;

public class WatchWalletListActivity extends BaseActivity<ActivityWatchWalletListBinding, WatchWalletListViewModel> {

    @Override
    protected WatchWalletListViewModel initMVVMViewModel() {
        // Each call builds a new view model, with the activity passing itself as the owner.
        return new WatchWalletListViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_watch_wallet_list;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
