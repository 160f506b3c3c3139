/*
 * Uses BaseBlueActivity, an app_theme_color status bar and a ReceivingCodeViewModel; its back key
 * also posts a refresh_balance event on the shared default RxBus.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseBlueActivity;
import com.zenremex.easypay.databinding.ActivityReceivingCodeBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.ui.viewmodel.ReceivingCodeViewModel;
import com.zenremex.mvvmbase.bus.RxBus;

/**
 * 收款码
 */
public class ReceivingCodeActivity extends BaseBlueActivity<ActivityReceivingCodeBinding, ReceivingCodeViewModel>{


    @Override
    protected ReceivingCodeViewModel initMVVMViewModel() {
        return new ReceivingCodeViewModel(this);
    }

    /**
     * The event, with an empty payload, is posted before finish(); super is not called, so
     * finish() is what closes the screen.
     */
    @Override
    public void onBackPressed() {
        RxBus.getDefault().post(new MsgEvent("refresh_balance", ""));
        finish();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_receiving_code;
    }

    @Override
    public int getStatusColor() {
        return R.color.app_theme_color;
    }
}
