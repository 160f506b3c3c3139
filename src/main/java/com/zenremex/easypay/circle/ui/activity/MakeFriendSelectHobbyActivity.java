package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendSelectHobbyViewModel;
import com.zenremex.easypay.databinding.ActivityMakeFriendSelectHobbyBinding;

public class MakeFriendSelectHobbyActivity extends BaseActivity<ActivityMakeFriendSelectHobbyBinding, MakeFriendSelectHobbyViewModel> {
    @Override
    protected MakeFriendSelectHobbyViewModel initMVVMViewModel() {
        return new MakeFriendSelectHobbyViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_make_friend_select_hobby;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
