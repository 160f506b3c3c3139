/*
 * Sets up the dynamic helper chat screen on BaseChatActivity by returning its view model, its
 * layout and a white status bar color. It adds no further behavior.
 */
package com.zenremex.easypay.im.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityDynamicChatHelperBinding;
import com.zenremex.easypay.im.BaseChatActivity;
import com.zenremex.easypay.im.ui.viewmodel.DynamicChatHelperViewModel;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

/**
 * 动态助手--单聊界面
 */

public class DynamicChatHelperActivity extends BaseChatActivity<ActivityDynamicChatHelperBinding, DynamicChatHelperViewModel> {


    /**
     * The return type is declared as the wider BaseMVVMViewModel, but the object built is always a
     * DynamicChatHelperViewModel, matching the class's type parameter.
     */
    @Override
    protected BaseMVVMViewModel initMVVMViewModel() {
        return new DynamicChatHelperViewModel(this);
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_dynamic_chat_helper;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
