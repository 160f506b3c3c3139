package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendUserInfoViewModel;
import com.zenremex.easypay.databinding.ActivityMakeFriendUserInfoBinding;

public class MakeFriendUserInfoActivity extends BaseActivity<ActivityMakeFriendUserInfoBinding, MakeFriendUserInfoViewModel> {
    @Override
    protected MakeFriendUserInfoViewModel initMVVMViewModel() {
        return new MakeFriendUserInfoViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_make_friend_user_info;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
