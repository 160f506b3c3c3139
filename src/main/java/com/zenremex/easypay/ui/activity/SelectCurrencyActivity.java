/*
 * Binds the select-currency layout to a SelectCurrencyViewModel through BaseActivity hooks;
 * nothing is stored and every hook returns a constant.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySelectCurrencyBinding;
import com.zenremex.easypay.ui.viewmodel.SelectCurrencyViewModel;

public class SelectCurrencyActivity extends BaseActivity<ActivitySelectCurrencyBinding, SelectCurrencyViewModel> {

    @Override
    protected SelectCurrencyViewModel initMVVMViewModel() {
        return new SelectCurrencyViewModel(this);
    }

    @Override
    protected int getContentResId() {
        // Layout resource id handed to the base class as this screen's content.
        return R.layout.activity_select_currency;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
