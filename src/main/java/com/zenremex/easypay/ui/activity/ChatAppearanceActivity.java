package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityChatAppearanceBinding;
import com.zenremex.easypay.ui.viewmodel.ChatAppearanceViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * ChatAppearanceViewModel.
 */
public class ChatAppearanceActivity extends BaseActivity<ActivityChatAppearanceBinding, ChatAppearanceViewModel> {

    @Override
    protected ChatAppearanceViewModel initMVVMViewModel() {
        return new ChatAppearanceViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_chat_appearance;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
