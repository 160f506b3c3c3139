/*
 * Binds the FriendCircleNoticeActivity screen to its layout and view model through three
 * BaseActivity overrides, and holds no state of its own.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityFriendCircleNoticeBinding;
import com.zenremex.easypay.ui.viewmodel.FriendCircleNoticeViewModel;

/**
 * 动态消息提醒的界面
 */
public class FriendCircleNoticeActivity extends BaseActivity<ActivityFriendCircleNoticeBinding, FriendCircleNoticeViewModel> {

    /**
     * Builds a fresh FriendCircleNoticeViewModel on each call, passing this activity to its
     * constructor.
     */
    @Override
    protected FriendCircleNoticeViewModel initMVVMViewModel() {
        return new FriendCircleNoticeViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_friend_circle_notice;
    }

    /**
     * Gives a colour resource id, not a resolved colour int.
     */
    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
