/*
 * Sets up the chat settings screen. It pairs the generated ActivityChatSettingBinding with a
 * ChatSettingViewModel and names its layout and a white status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityChatSettingBinding;
import com.zenremex.easypay.ui.viewmodel.ChatSettingViewModel;

public class ChatSettingActivity extends BaseActivity<ActivityChatSettingBinding, ChatSettingViewModel> {

    /**
     * Passes this activity into the view model, so the view model can reach the screen that owns
     * it.
     */
    @Override
    protected ChatSettingViewModel initMVVMViewModel() {
        return new ChatSettingViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_chat_setting;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
