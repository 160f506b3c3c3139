package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityAddAddressBinding;
import com.zenremex.easypay.ui.viewmodel.AddAddressViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * AddAddressViewModel.
 */
public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding, AddAddressViewModel> {

    @Override
    protected AddAddressViewModel initMVVMViewModel() {
        return new AddAddressViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_add_address;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
