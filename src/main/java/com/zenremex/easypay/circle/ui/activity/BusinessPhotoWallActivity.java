package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.BusinessPhotoWallViewModel;
import com.zenremex.easypay.databinding.ActivityBusinessPhotoWallBinding;

public class BusinessPhotoWallActivity extends BaseActivity<ActivityBusinessPhotoWallBinding, BusinessPhotoWallViewModel> {
    @Override
    protected BusinessPhotoWallViewModel initMVVMViewModel() {
        return new BusinessPhotoWallViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_business_photo_wall;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
