package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendComplaintViewModel;
import com.zenremex.easypay.databinding.ActivityMakeFriendComplaintBinding;

public class MakeFriendComplaintActivity extends BaseActivity<ActivityMakeFriendComplaintBinding, MakeFriendComplaintViewModel> {
    @Override
    protected MakeFriendComplaintViewModel initMVVMViewModel() {
        return new MakeFriendComplaintViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_make_friend_complaint;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
