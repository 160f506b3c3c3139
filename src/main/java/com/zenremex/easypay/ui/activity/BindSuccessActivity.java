package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityBindSuccessBinding;
import com.zenremex.easypay.ui.viewmodel.BindSuccessViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * BindSuccessViewModel.
 */
public class BindSuccessActivity extends BaseActivity<ActivityBindSuccessBinding, BindSuccessViewModel> {

    @Override
    protected BindSuccessViewModel initMVVMViewModel() {
        return new BindSuccessViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_bind_success;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
