package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.MFConsumptionDetailsViewModel;
import com.zenremex.easypay.databinding.ActivityMFConsumptionDetailsBinding;

public class MFConsumptionDetailsActivity extends BaseActivity<ActivityMFConsumptionDetailsBinding, MFConsumptionDetailsViewModel> {
    @Override
    protected MFConsumptionDetailsViewModel initMVVMViewModel() {
        return new MFConsumptionDetailsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_m_f_consumption_details;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
