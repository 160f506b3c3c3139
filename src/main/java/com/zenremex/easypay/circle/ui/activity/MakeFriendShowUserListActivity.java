package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendShowUserListViewModel;
import com.zenremex.easypay.databinding.ActivityMakeFriendShowUserListBinding;

public class MakeFriendShowUserListActivity extends BaseActivity<ActivityMakeFriendShowUserListBinding, MakeFriendShowUserListViewModel> {
    @Override
    protected MakeFriendShowUserListViewModel initMVVMViewModel() {
        return new MakeFriendShowUserListViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_make_friend_show_user_list;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
