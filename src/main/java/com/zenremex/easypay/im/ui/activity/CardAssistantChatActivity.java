/*
 * Sets up the card assistant chat screen on BaseChatActivity by supplying its view model, the
 * activity_card_assistant_chat layout and a white status bar color. Nothing else is overridden.
 */
package com.zenremex.easypay.im.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityCardAssistantChatBinding;
import com.zenremex.easypay.im.BaseChatActivity;
import com.zenremex.easypay.im.ui.viewmodel.CardAssistantChatViewModel;

/**
 * 卡券助手--单聊界面
 */

public class CardAssistantChatActivity extends BaseChatActivity<ActivityCardAssistantChatBinding, CardAssistantChatViewModel> {


    @Override
    protected CardAssistantChatViewModel initMVVMViewModel() {
        return new CardAssistantChatViewModel(this);
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_card_assistant_chat;
    }

    @Override
    public int getStatusColor() {
        // This is a color resource id, not a resolved ARGB value.
        return R.color.white;
    }

}
