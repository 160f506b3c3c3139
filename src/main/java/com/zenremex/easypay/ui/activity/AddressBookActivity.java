package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityAddressBookBinding;
import com.zenremex.easypay.ui.viewmodel.AddressBookViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * AddressBookViewModel.
 */
public class AddressBookActivity extends BaseActivity<ActivityAddressBookBinding, AddressBookViewModel> {

    @Override
    protected AddressBookViewModel initMVVMViewModel() {
        return new AddressBookViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_address_book;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
