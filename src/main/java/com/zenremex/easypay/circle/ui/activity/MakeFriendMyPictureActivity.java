package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendMyPictureViewModel;
import com.zenremex.easypay.databinding.ActivityMakeFriendMyPictureBinding;

public class MakeFriendMyPictureActivity extends BaseActivity<ActivityMakeFriendMyPictureBinding, MakeFriendMyPictureViewModel> {
    @Override
    protected MakeFriendMyPictureViewModel initMVVMViewModel() {
        return new MakeFriendMyPictureViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_make_friend_my_picture;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
