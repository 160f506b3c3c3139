package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendBuyViewModel;
import com.zenremex.easypay.databinding.ActivityMakeFriendBuyBinding;

public class MakeFriendBuyActivity extends BaseActivity<ActivityMakeFriendBuyBinding, MakeFriendBuyViewModel> {
    @Override
    protected MakeFriendBuyViewModel initMVVMViewModel() {
        return new MakeFriendBuyViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_make_friend_buy;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
