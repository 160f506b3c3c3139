package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.MFPhotoWallViewModel;
import com.zenremex.easypay.databinding.ActivityMFPhotoWallBinding;

public class MFPhotoWallActivity extends BaseActivity<ActivityMFPhotoWallBinding, MFPhotoWallViewModel> {
    @Override
    protected MFPhotoWallViewModel initMVVMViewModel() {
        return new MFPhotoWallViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_m_f_photo_wall;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
