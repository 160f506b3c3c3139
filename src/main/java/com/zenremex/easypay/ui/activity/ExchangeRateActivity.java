/*
 * Sets up the exchange rate screen. It binds activity_exchange_rate to an ExchangeRateViewModel
 * and asks for a white status color resource.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityExchangeRateBinding;
import com.zenremex.easypay.ui.viewmodel.ExchangeRateViewModel;

public class ExchangeRateActivity extends BaseActivity<ActivityExchangeRateBinding, ExchangeRateViewModel> {

    /**
     * Creates the view model with this activity passed in as its context.
     */
    @Override
    protected ExchangeRateViewModel initMVVMViewModel() {
        return new ExchangeRateViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_exchange_rate;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
