/*
 * Supplies BaseActivity with the friend detail layout, a FriendDetailViewModel tied to this
 * activity and a white status colour, and adds no other behaviour.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityFriendDetailBinding;
import com.zenremex.easypay.ui.viewmodel.FriendDetailViewModel;

/**
 * 好友名片界面
 */
public class FriendDetailActivity extends BaseActivity<ActivityFriendDetailBinding, FriendDetailViewModel> {

    @Override
    protected FriendDetailViewModel initMVVMViewModel() {
        return new FriendDetailViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_friend_detail;
    }

    /**
     * Returns R.color.white as a resource id rather than a packed colour value.
     */
    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
