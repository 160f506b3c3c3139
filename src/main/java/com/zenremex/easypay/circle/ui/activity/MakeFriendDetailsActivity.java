package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendDetailsViewModel;
import com.zenremex.easypay.databinding.ActivityMakeFriendDetailsBinding;

public class MakeFriendDetailsActivity extends BaseActivity<ActivityMakeFriendDetailsBinding, MakeFriendDetailsViewModel> {
    @Override
    protected MakeFriendDetailsViewModel initMVVMViewModel() {
        return new MakeFriendDetailsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_make_friend_details;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
