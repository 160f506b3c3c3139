/*
 * Binds the swipe layout to a SwipeViewModel and, on back, posts a balance-refresh event over the
 * RxBus before closing, so subscribers elsewhere can reload the balance.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySwipeBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.ui.viewmodel.SwipeViewModel;
import com.zenremex.mvvmbase.bus.RxBus;

public class SwipeActivity extends BaseActivity<ActivitySwipeBinding, SwipeViewModel>{

    @Override
    protected SwipeViewModel initMVVMViewModel() {
        return new SwipeViewModel(this);
    }
    @Override
    public void onBackPressed() {
        // Sent with an empty payload; super.onBackPressed() is bypassed, so back goes straight to
        // finish().
        RxBus.getDefault().post(new MsgEvent("refresh_balance", ""));
        finish();
    }



    @Override
    protected int getContentResId() {
        return R.layout.activity_swipe;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
