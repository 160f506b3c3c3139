/*
 * Pairs AddNewWalletViewModel with the activity_add_new_wallet layout through three BaseActivity
 * overrides, passing this activity into the view model and returning the white color id from
 * getStatusColor.
 */
package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.AddNewWalletViewModel;
import com.zenremex.easypay.databinding.ActivityAddNewWalletBinding;

public class AddNewWalletActivity extends BaseActivity<ActivityAddNewWalletBinding, AddNewWalletViewModel> {
    @Override
    protected AddNewWalletViewModel initMVVMViewModel() {
        return new AddNewWalletViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_add_new_wallet;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
