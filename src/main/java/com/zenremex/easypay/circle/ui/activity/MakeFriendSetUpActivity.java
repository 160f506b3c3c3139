package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendSetUpViewModel;
import com.zenremex.easypay.databinding.ActivityMakeFriendSetUpBinding;

public class MakeFriendSetUpActivity extends BaseActivity<ActivityMakeFriendSetUpBinding, MakeFriendSetUpViewModel> {
    @Override
    protected MakeFriendSetUpViewModel initMVVMViewModel() {
        return new MakeFriendSetUpViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_make_friend_set_up;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
