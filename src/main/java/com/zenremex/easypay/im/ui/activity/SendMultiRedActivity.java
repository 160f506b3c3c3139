/*
 * Hosts the screen for sending a multi red packet as a plain BaseActivity. It supplies
 * SendMultiRedViewModel, the activity_send_multi_red layout and a white status bar.
 */
package com.zenremex.easypay.im.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySendMultiRedBinding;
import com.zenremex.easypay.im.ui.viewmodel.SendMultiRedViewModel;

/**
 * 发拼手气红包
 */

public class SendMultiRedActivity extends BaseActivity<ActivitySendMultiRedBinding, SendMultiRedViewModel> {


    @Override
    protected SendMultiRedViewModel initMVVMViewModel() {
        // Each call builds a fresh view model tied to this activity.
        return new SendMultiRedViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_send_multi_red;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
