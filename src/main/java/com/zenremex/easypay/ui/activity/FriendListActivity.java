/*
 * Plugs the contact list screen into BaseActivity with three overrides for the view model, the
 * layout resource and the status colour, all fixed values with no state kept here.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityFriendListBinding;
import com.zenremex.easypay.ui.viewmodel.FriendListViewModel;

/**
 * 联系人
 */
public class FriendListActivity extends BaseActivity<ActivityFriendListBinding, FriendListViewModel> {

    /**
     * Each call returns a new FriendListViewModel built with this activity instance.
     */
    @Override
    protected FriendListViewModel initMVVMViewModel() {
        return new FriendListViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_friend_list;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
