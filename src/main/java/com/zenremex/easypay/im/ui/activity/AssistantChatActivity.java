/*
 * Wires the assistant chat screen into BaseChatActivity through three overrides: a fresh view
 * model, its layout and a white status bar. It adds no other behavior.
 */
package com.zenremex.easypay.im.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityAssistantChatBinding;
import com.zenremex.easypay.im.BaseChatActivity;
import com.zenremex.easypay.im.ui.viewmodel.AssistantChatViewModel;

/**
 * 小额助手--单聊界面
 */

public class AssistantChatActivity extends BaseChatActivity<ActivityAssistantChatBinding, AssistantChatViewModel> {


    @Override
    protected AssistantChatViewModel initMVVMViewModel() {
        // A new view model is built on every call and given this activity.
        return new AssistantChatViewModel(this);
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_assistant_chat;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
