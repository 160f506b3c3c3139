/*
 * Keeps its RechargePriceViewModel in a field so onActivityResult can hand returned Intents to it;
 * the layout and a white status bar go to BaseActivity.
 */
package com.zenremex.easypay.ui.activity;

import android.content.Intent;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityRechargePriceBinding;
import com.zenremex.easypay.ui.viewmodel.RechargePriceViewModel;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class RechargePriceActivity extends BaseActivity<ActivityRechargePriceBinding, RechargePriceViewModel>{

    private RechargePriceViewModel callRechargeViewModel;

    @Override
    protected BaseMVVMViewModel initMVVMViewModel() {
        return callRechargeViewModel = new RechargePriceViewModel(this);
    }

    /**
     * Every result goes to getContacts whatever its request or result code, and super is not
     * called; data may be null when nothing is returned.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callRechargeViewModel.getContacts(data);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_recharge_price;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
