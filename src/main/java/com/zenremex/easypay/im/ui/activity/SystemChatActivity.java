/*
 * Wires the system account chat screen into BaseChatActivity through its view model, the
 * activity_system_chat layout and a white status bar. It has no other overrides.
 */
package com.zenremex.easypay.im.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivitySystemChatBinding;
import com.zenremex.easypay.im.BaseChatActivity;
import com.zenremex.easypay.im.ui.viewmodel.SystemChatViewModel;

/**
 * 系统账户--单聊界面
 */

public class SystemChatActivity extends BaseChatActivity<ActivitySystemChatBinding, SystemChatViewModel> {


    @Override
    protected SystemChatViewModel initMVVMViewModel() {
        // Each call builds a fresh view model bound to this activity.
        return new SystemChatViewModel(this);
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_system_chat;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
