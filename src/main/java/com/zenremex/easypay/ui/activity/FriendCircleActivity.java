/*
 * Sets up the friend circle screen. It pairs ActivityFriendCircleBinding with a
 * FriendCircleViewModel and supplies its layout and a white status color resource.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityFriendCircleBinding;
import com.zenremex.easypay.ui.viewmodel.FriendCircleViewModel;

public class FriendCircleActivity extends BaseActivity<ActivityFriendCircleBinding, FriendCircleViewModel> {

    /**
     * Creates the view model with this activity passed in as its owner.
     */
    @Override
    protected FriendCircleViewModel initMVVMViewModel() {
        return new FriendCircleViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_friend_circle;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
