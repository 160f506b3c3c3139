package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.MFDetailsViewModel;
import com.zenremex.easypay.databinding.ActivityMFDetailsBinding;

public class MFDetailsActivity extends BaseActivity<ActivityMFDetailsBinding, MFDetailsViewModel> {
    @Override
    protected MFDetailsViewModel initMVVMViewModel() {
        return new MFDetailsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_m_f_details;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
