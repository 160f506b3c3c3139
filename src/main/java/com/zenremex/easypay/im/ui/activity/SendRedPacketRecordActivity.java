/*
 * Shows the record of sent red packets as a plain BaseActivity, supplying its view model and the
 * activity_send_red_packet_record layout.
 */
package com.zenremex.easypay.im.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySendRedPacketRecordBinding;
import com.zenremex.easypay.im.ui.viewmodel.SendRedPacketRecordViewModel;

/**
 * 发出的红包记录
 */

public class SendRedPacketRecordActivity extends BaseActivity<ActivitySendRedPacketRecordBinding, SendRedPacketRecordViewModel> {
    @Override
    protected SendRedPacketRecordViewModel initMVVMViewModel() {
        return new SendRedPacketRecordViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_send_red_packet_record;
    }

    @Override
    public int getStatusColor() {
        // Uses the same red title background as the received-record and detail screens, not the
        // white used by the send screens.
        return R.color.color_red_title_bg;
    }
}
