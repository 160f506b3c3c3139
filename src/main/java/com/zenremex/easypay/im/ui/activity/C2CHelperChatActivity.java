/*
 * Wires the C2C helper chat screen into BaseChatActivity with three overrides: its view model, its
 * layout and a white status bar. It has no logic of its own.
 */
package com.zenremex.easypay.im.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityC2cHelperChatBinding;
import com.zenremex.easypay.im.BaseChatActivity;
import com.zenremex.easypay.im.ui.viewmodel.C2CHelperChatViewModel;

/**
 * C2C助手--单聊界面
 */

public class C2CHelperChatActivity extends BaseChatActivity<ActivityC2cHelperChatBinding, C2CHelperChatViewModel> {

    @Override
    protected C2CHelperChatViewModel initMVVMViewModel() {
        // Each call builds a new view model bound to this activity.
        return new C2CHelperChatViewModel(this);
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_c2c_helper_chat;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
