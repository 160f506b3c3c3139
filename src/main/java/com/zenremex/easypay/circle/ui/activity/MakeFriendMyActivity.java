package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendMyViewModel;
import com.zenremex.easypay.databinding.ActivityMakeFriendMyBinding;

public class MakeFriendMyActivity extends BaseActivity<ActivityMakeFriendMyBinding, MakeFriendMyViewModel> {
    @Override
    protected MakeFriendMyViewModel initMVVMViewModel() {
        return new MakeFriendMyViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_make_friend_my;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
