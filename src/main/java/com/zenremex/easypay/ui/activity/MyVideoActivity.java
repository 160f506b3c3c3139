package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityMyVideoBinding;
import com.zenremex.easypay.ui.viewmodel.MyVideoViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * MyVideoViewModel.
 */
public class MyVideoActivity extends BaseActivity<ActivityMyVideoBinding, MyVideoViewModel> {

    @Override
    protected MyVideoViewModel initMVVMViewModel() {
        return new MyVideoViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_video;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
