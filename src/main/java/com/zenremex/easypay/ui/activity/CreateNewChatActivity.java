/*
 * Sets up the new chat creation screen. It binds activity_create_new_chat to a
 * CreateNewChatViewModel and asks for a white status color resource.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityCreateNewChatBinding;
import com.zenremex.easypay.ui.viewmodel.CreateNewChatViewModel;

public class CreateNewChatActivity extends BaseActivity<ActivityCreateNewChatBinding, CreateNewChatViewModel> {

    /**
     * Creates the view model and gives it this activity as its context.
     */
    @Override
    protected CreateNewChatViewModel initMVVMViewModel() {
        return new CreateNewChatViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_create_new_chat;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
