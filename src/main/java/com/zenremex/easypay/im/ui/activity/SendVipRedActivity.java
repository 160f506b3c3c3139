/*
 * Hosts the screen for sending a VIP red packet as a plain BaseActivity. It supplies its view
 * model, the activity_send_vip_red layout and a white status bar.
 */
package com.zenremex.easypay.im.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySendVipRedBinding;
import com.zenremex.easypay.im.ui.viewmodel.SendVipRedViewModel;

/**
 * 发VIP红包
 */

public class SendVipRedActivity extends BaseActivity<ActivitySendVipRedBinding, SendVipRedViewModel> {


    @Override
    protected SendVipRedViewModel initMVVMViewModel() {
        return new SendVipRedViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_send_vip_red;
    }

    @Override
    public int getStatusColor() {
        // White, matching the other screens for sending red packets.
        return R.color.white;
    }
}
