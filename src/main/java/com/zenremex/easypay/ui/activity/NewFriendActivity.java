/*
 * BaseActivity gets a NewFriendViewModel constructed with this activity, the activity_new_friend
 * layout bound through ActivityNewFriendBinding, and white as the status bar color; nothing else
 * is overridden.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityNewFriendBinding;
import com.zenremex.easypay.ui.viewmodel.NewFriendViewModel;

/**
 * 新好友
 */
public class NewFriendActivity extends BaseActivity<ActivityNewFriendBinding, NewFriendViewModel>{


    @Override
    protected NewFriendViewModel initMVVMViewModel() {
        return new NewFriendViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_new_friend;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
