/*
 * Links the full-size image preview screen to BaseActivity through an ImagesShowViewModel for this
 * activity, the activity_images_show layout and a white status colour.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityImagesShowBinding;
import com.zenremex.easypay.ui.viewmodel.ImagesShowViewModel;

/**
 * 原图预览界面
 */
public class ImagesShowActivity extends BaseActivity<ActivityImagesShowBinding, ImagesShowViewModel> {

    @Override
    protected ImagesShowViewModel initMVVMViewModel() {
        return new ImagesShowViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_images_show;
    }

    /**
     * Gives a colour resource id, not an ARGB value.
     */
    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
