/*
 * Sets up the currency exchange screen. It binds activity_exchange_currency to an
 * ExchangeCurrencyViewModel and asks for a white status color resource.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityExchangeCurrencyBinding;
import com.zenremex.easypay.ui.viewmodel.ExchangeCurrencyViewModel;

public class ExchangeCurrencyActivity extends BaseActivity<ActivityExchangeCurrencyBinding, ExchangeCurrencyViewModel> {

    /**
     * Creates the exchange view model, giving it this activity as its owner.
     */
    @Override
    protected ExchangeCurrencyViewModel initMVVMViewModel() {
        return new ExchangeCurrencyViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_exchange_currency;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
