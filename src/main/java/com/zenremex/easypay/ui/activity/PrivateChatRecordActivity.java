/*
 * Extends BaseActivity with a view model, PrivateChatRecordViewModel, taken from the
 * im.ui.viewmodel package rather than ui.viewmodel; it also supplies the
 * activity_private_chat_record layout and a white status bar.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityPrivateChatRecordBinding;
import com.zenremex.easypay.im.ui.viewmodel.PrivateChatRecordViewModel;

public class PrivateChatRecordActivity extends BaseActivity<ActivityPrivateChatRecordBinding, PrivateChatRecordViewModel>{


    @Override
    protected PrivateChatRecordViewModel initMVVMViewModel() {
        return new PrivateChatRecordViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_private_chat_record;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
