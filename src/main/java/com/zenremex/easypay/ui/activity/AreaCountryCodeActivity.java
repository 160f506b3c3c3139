package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityAreaCountryCodeBinding;
import com.zenremex.easypay.ui.viewmodel.AreaCountryCodeViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * AreaCountryCodeViewModel.
 */
public class AreaCountryCodeActivity extends BaseActivity<ActivityAreaCountryCodeBinding, AreaCountryCodeViewModel> {

    @Override
    protected AreaCountryCodeViewModel initMVVMViewModel() {
        return new AreaCountryCodeViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_area_country_code;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
