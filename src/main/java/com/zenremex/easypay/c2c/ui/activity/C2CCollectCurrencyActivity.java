/*
 * Pairs C2CCollectCurrencyViewModel with the activity_c2c_collect_currency layout through three
 * BaseActivity overrides. The binding and layout names spell c2c in lower case, unlike the class
 * name, and getStatusColor returns white.
 */
package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CCollectCurrencyViewModel;
import com.zenremex.easypay.databinding.ActivityC2cCollectCurrencyBinding;

public class C2CCollectCurrencyActivity extends BaseActivity<ActivityC2cCollectCurrencyBinding, C2CCollectCurrencyViewModel> {
    @Override
    protected C2CCollectCurrencyViewModel initMVVMViewModel() {
        return new C2CCollectCurrencyViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2c_collect_currency;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
