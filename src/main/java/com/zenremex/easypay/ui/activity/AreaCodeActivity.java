package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityAreaCodeBinding;
import com.zenremex.easypay.ui.viewmodel.AreaCodeViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * AreaCodeViewModel.
 */
public class AreaCodeActivity extends BaseActivity<ActivityAreaCodeBinding, AreaCodeViewModel> {

    @Override
    protected AreaCodeViewModel initMVVMViewModel() {
        return new AreaCodeViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_area_code;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
