package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendListViewModel;
import com.zenremex.easypay.databinding.ActivityMakeFriendListBinding;

public class MakeFriendListActivity extends BaseActivity<ActivityMakeFriendListBinding, MakeFriendListViewModel> {
    @Override
    protected MakeFriendListViewModel initMVVMViewModel() {
        return new MakeFriendListViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_make_friend_list;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
