/*
 * Binds the set-administrator layout to a SetAdministratorViewModel via BaseActivity hooks; it
 * keeps no state and each hook returns a fixed value.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySetAdministratorBinding;
import com.zenremex.easypay.ui.viewmodel.SetAdministratorViewModel;

public class SetAdministratorActivity extends BaseActivity<ActivitySetAdministratorBinding, SetAdministratorViewModel> {

    @Override
    protected SetAdministratorViewModel initMVVMViewModel() {
        // A fresh view model is built on each call, taking this activity as its constructor
        // argument.
        return new SetAdministratorViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_set_administrator;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
