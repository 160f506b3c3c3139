package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityBindPhoneBinding;
import com.zenremex.easypay.ui.viewmodel.BindPhoneViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * BindPhoneViewModel.
 */
public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding, BindPhoneViewModel> {

    @Override
    protected BindPhoneViewModel initMVVMViewModel() {
        return new BindPhoneViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
