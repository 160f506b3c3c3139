/*
 * Supplies a RechargeViewModel, the activity_recharge layout and a white status bar to
 * BaseActivity, and overrides the back key to post a refresh_balance event on the default RxBus.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityRechargeBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.ui.viewmodel.RechargeViewModel;
import com.zenremex.mvvmbase.bus.RxBus;

/**
 * 充值
 */
public class RechargeActivity extends BaseActivity<ActivityRechargeBinding, RechargeViewModel>{


    @Override
    protected RechargeViewModel initMVVMViewModel() {
        return new RechargeViewModel(this);
    }

    /**
     * Posts the empty-payload event first, then calls finish() in place of super.
     */
    @Override
    public void onBackPressed() {
        RxBus.getDefault().post(new MsgEvent("refresh_balance", ""));
        finish();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_recharge;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
