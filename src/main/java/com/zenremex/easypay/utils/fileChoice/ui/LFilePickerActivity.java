package com.zenremex.easypay.utils.fileChoice.ui;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityLfilePickerBinding;

/**
 * File picker screen opened by LFilePicker; the logic is in FilePickerViewModel.
 */
public class LFilePickerActivity extends BaseActivity<ActivityLfilePickerBinding, FilePickerViewModel> {

    @Override
    protected FilePickerViewModel initMVVMViewModel() {
        return new FilePickerViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_lfile_picker;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
