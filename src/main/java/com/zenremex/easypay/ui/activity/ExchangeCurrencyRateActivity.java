/*
 * Sets up the currency exchange rate screen. It pairs ActivityExchangeCurrencyRateBinding with an
 * ExchangeCurrencyRateViewModel and supplies its layout.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityExchangeCurrencyRateBinding;
import com.zenremex.easypay.ui.viewmodel.ExchangeCurrencyRateViewModel;

public class ExchangeCurrencyRateActivity extends BaseActivity<ActivityExchangeCurrencyRateBinding, ExchangeCurrencyRateViewModel> {

    @Override
    protected ExchangeCurrencyRateViewModel initMVVMViewModel() {
        return new ExchangeCurrencyRateViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_exchange_currency_rate;
    }

    /**
     * This screen's status color is app_theme_color rather than the white used by every other
     * activity here, so the color does not follow from the other screens.
     */
    @Override
    public int getStatusColor() {
        return R.color.app_theme_color;
    }
}
