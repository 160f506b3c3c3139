/*
 * Binds the select-bank layout to a SelectBankViewModel through three BaseActivity hooks; the
 * activity keeps no state and each hook returns a fixed value.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySelectBankBinding;
import com.zenremex.easypay.ui.viewmodel.SelectBankViewModel;

public class SelectBankActivity extends BaseActivity<ActivitySelectBankBinding, SelectBankViewModel>{

    @Override
    protected SelectBankViewModel initMVVMViewModel() {
        // The view model receives this activity as its constructor argument.
        return new SelectBankViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_select_bank;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }


}
