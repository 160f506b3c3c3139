/*
 * Pairs AddC2cPayModelViewModel with the activity_add_c2c_pay_model layout through three
 * BaseActivity overrides. The view model takes this activity as its constructor argument, and
 * getStatusColor returns the white color id.
 */
package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.AddC2cPayModelViewModel;
import com.zenremex.easypay.databinding.ActivityAddC2cPayModelBinding;

public class AddC2cPayModelActivity extends BaseActivity<ActivityAddC2cPayModelBinding, AddC2cPayModelViewModel> {
    @Override
    protected AddC2cPayModelViewModel initMVVMViewModel() {
        return new AddC2cPayModelViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_add_c2c_pay_model;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
