package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityScanBinding;
import com.zenremex.easypay.ui.viewmodel.ScanCodeViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * ScanCodeViewModel.
 */
public class ScanCodeActivity extends BaseActivity<ActivityScanBinding, ScanCodeViewModel> {

    @Override
    protected ScanCodeViewModel initMVVMViewModel() {
        return new ScanCodeViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_scan;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
