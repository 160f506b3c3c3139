package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityBindEmailBinding;
import com.zenremex.easypay.ui.viewmodel.BindEmailViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * BindEmailViewModel.
 */
public class BindEmailActivity extends BaseActivity<ActivityBindEmailBinding, BindEmailViewModel> {

    @Override
    protected BindEmailViewModel initMVVMViewModel() {
        return new BindEmailViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_bind_email;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
