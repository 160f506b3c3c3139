/*
 * Sets up the coin market graph screen. It pairs ActivityCoinMarketGraphBinding with a
 * CoinMarketGraphViewModel and gives its layout and a white status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityCoinMarketGraphBinding;
import com.zenremex.easypay.ui.viewmodel.CoinMarketGraphViewModel;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class CoinMarketGraphActivity extends BaseActivity<ActivityCoinMarketGraphBinding, CoinMarketGraphViewModel> {

    /**
     * Returns the wider BaseMVVMViewModel type. The object is a CoinMarketGraphViewModel built
     * around this activity.
     */
    @Override
    protected BaseMVVMViewModel initMVVMViewModel() {
        return new CoinMarketGraphViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_coin_market_graph;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
