package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.MFMyViewModel;
import com.zenremex.easypay.databinding.ActivityMFMyBinding;

public class MFMyActivity extends BaseActivity<ActivityMFMyBinding, MFMyViewModel> {
    @Override
    protected MFMyViewModel initMVVMViewModel() {
        return new MFMyViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_m_f_my;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
