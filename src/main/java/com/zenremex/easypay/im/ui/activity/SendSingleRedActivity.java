/*
 * Hosts the screen for sending a single red packet as a plain BaseActivity. It supplies
 * SendSingleRedViewModel, the activity_send_single_red layout and a white status bar.
 */
package com.zenremex.easypay.im.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySendSingleRedBinding;
import com.zenremex.easypay.im.ui.viewmodel.SendSingleRedViewModel;

public class SendSingleRedActivity extends BaseActivity<ActivitySendSingleRedBinding, SendSingleRedViewModel> {

    @Override
    protected SendSingleRedViewModel initMVVMViewModel() {
        // Built anew on each call and handed this activity.
        return new SendSingleRedViewModel(this);
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_send_single_red;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
