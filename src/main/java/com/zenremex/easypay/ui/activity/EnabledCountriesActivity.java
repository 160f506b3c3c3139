/*
 * Sets up the enabled countries screen. Note that the binding and layout are named in the singular
 * (activity_enabled_country) while the view model is EnabledCountriesViewModel.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityEnabledCountryBinding;
import com.zenremex.easypay.ui.viewmodel.EnabledCountriesViewModel;

public class EnabledCountriesActivity extends BaseActivity<ActivityEnabledCountryBinding, EnabledCountriesViewModel> {

    /**
     * Creates the view model, giving it this activity as its owner.
     */
    @Override
    protected EnabledCountriesViewModel initMVVMViewModel() {
        return new EnabledCountriesViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_enabled_country;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
