package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendMoreViewModel;
import com.zenremex.easypay.databinding.ActivityMakeFriendMoreBinding;

public class MakeFriendMoreActivity extends BaseActivity<ActivityMakeFriendMoreBinding, MakeFriendMoreViewModel> {
    @Override
    protected MakeFriendMoreViewModel initMVVMViewModel() {
        return new MakeFriendMoreViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_make_friend_more;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
