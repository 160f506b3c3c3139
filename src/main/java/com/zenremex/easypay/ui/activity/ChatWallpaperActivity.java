/*
 * Sets up the chat wallpaper screen. It binds the activity_chat_wallpaper layout to a
 * ChatWallpaperViewModel and asks for a white status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityChatWallpaperBinding;
import com.zenremex.easypay.ui.viewmodel.ChatWallpaperViewModel;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class ChatWallpaperActivity extends BaseActivity<ActivityChatWallpaperBinding, ChatWallpaperViewModel> {

    /**
     * The declared return type is the wider BaseMVVMViewModel, but the object built here is always
     * a ChatWallpaperViewModel that holds this activity.
     */
    @Override
    protected BaseMVVMViewModel initMVVMViewModel() {
        return new ChatWallpaperViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_chat_wallpaper;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
