/*
 * Wires the machine assistant chat screen into BaseChatActivity by giving it a new view model, the
 * activity_machine_assistant_chat layout and a white status bar. It has no logic of its own.
 */
package com.zenremex.easypay.im.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityMachineAssistantChatBinding;
import com.zenremex.easypay.im.BaseChatActivity;
import com.zenremex.easypay.im.ui.viewmodel.MachineAssistantChatViewModel;

/**
 * 机器人助手--单聊界面
 */

public class MachineAssistantChatActivity extends BaseChatActivity<ActivityMachineAssistantChatBinding, MachineAssistantChatViewModel> {


    @Override
    protected MachineAssistantChatViewModel initMVVMViewModel() {
        // The view model receives this activity on construction.
        return new MachineAssistantChatViewModel(this);
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_machine_assistant_chat;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
