/*
 * Sets up the coin market screen. It binds activity_coin_market to a CoinMarketViewModel and asks
 * for a white status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityCoinMarketBinding;
import com.zenremex.easypay.ui.viewmodel.CoinMarketViewModel;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class CoinMarketActivity extends BaseActivity<ActivityCoinMarketBinding, CoinMarketViewModel> {

    /**
     * Declared as returning BaseMVVMViewModel. Through the class's generic parameter the instance
     * is still a CoinMarketViewModel tied to this activity.
     */
    @Override
    protected BaseMVVMViewModel initMVVMViewModel() {
        return new CoinMarketViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_coin_market;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
