/*
 * Leaves all behavior to MyWalletViewModel; this class just gives BaseActivity that view model,
 * built with this activity, plus the activity_my_wallet layout id and a white status bar color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityMyWalletBinding;
import com.zenremex.easypay.ui.viewmodel.MyWalletViewModel;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity<ActivityMyWalletBinding, MyWalletViewModel>{


    @Override
    protected MyWalletViewModel initMVVMViewModel() {
        return new MyWalletViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
