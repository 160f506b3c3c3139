/*
 * Image preview screen; the BaseActivity template gets from it an ImagePreviewViewModel bound to
 * this activity, the activity_image_preview layout and white as the status bar colour.
 */
package com.zenremex.easypay.im.ImageVideoPicker;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityImagePreviewBinding;
import com.zenremex.easypay.im.ui.viewmodel.ImagePreviewViewModel;

public class ImagePreviewActivity extends BaseActivity<ActivityImagePreviewBinding, ImagePreviewViewModel> {


    @Override
    protected ImagePreviewViewModel initMVVMViewModel() {
        return new ImagePreviewViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_image_preview;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
