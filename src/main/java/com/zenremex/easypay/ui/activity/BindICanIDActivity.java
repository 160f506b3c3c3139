package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityBindIcanIdBinding;
import com.zenremex.easypay.ui.viewmodel.BindICanIDViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * BindICanIDViewModel.
 */
public class BindICanIDActivity extends BaseActivity<ActivityBindIcanIdBinding, BindICanIDViewModel> {

    @Override
    protected BindICanIDViewModel initMVVMViewModel() {
        return new BindICanIDViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_bind_ican_id;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
