/*
 * Screen for picking images; the BaseActivity template gets from it an ImagePickerViewModel bound
 * to this activity, the activity_imagepicker layout and white as the status bar colour.
 */
package com.zenremex.easypay.im.ImageVideoPicker;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityImagepickerBinding;
import com.zenremex.easypay.im.ui.viewmodel.ImagePickerViewModel;

public class ImagePickerActivity extends BaseActivity<ActivityImagepickerBinding, ImagePickerViewModel> {


    @Override
    protected ImagePickerViewModel initMVVMViewModel() {
        return new ImagePickerViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_imagepicker;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
