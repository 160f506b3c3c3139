/*
 * Binds the set-pay-money layout to a SetPayMoneyViewModel and, on back press, broadcasts a
 * balance-refresh event over the RxBus before closing, so subscribers elsewhere can reload the
 * balance.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySetPayMoneyBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.ui.viewmodel.SetPayMoneyViewModel;
import com.zenremex.mvvmbase.bus.RxBus;

public class SetPayMoneyActivity extends BaseActivity<ActivitySetPayMoneyBinding, SetPayMoneyViewModel>{

    @Override
    protected SetPayMoneyViewModel initMVVMViewModel() {
        return new SetPayMoneyViewModel(this);
    }

    @Override
    public void onBackPressed() {
        // Posted before finish() with an empty payload; super.onBackPressed() is not called, so
        // back goes straight to finish().
        RxBus.getDefault().post(new MsgEvent("refresh_balance", ""));
        finish();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_set_pay_money;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
