/*
 * Shows the record of received red packets as a plain BaseActivity, supplying its view model and
 * its layout.
 */
package com.zenremex.easypay.im.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityReceiveRedPacketRecordBinding;
import com.zenremex.easypay.im.ui.viewmodel.ReceiveRedPacketRecordViewModel;

/**
 * 收到的红包记录
 */

public class ReceiveRedPacketRecordActivity extends BaseActivity<ActivityReceiveRedPacketRecordBinding, ReceiveRedPacketRecordViewModel> {
    @Override
    protected ReceiveRedPacketRecordViewModel initMVVMViewModel() {
        return new ReceiveRedPacketRecordViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_receive_red_packet_record;
    }

    @Override
    public int getStatusColor() {
        // Shares color_red_title_bg with the red packet detail and sent-record screens, unlike the
        // white of the send screens.
        return R.color.color_red_title_bg;
    }
}
