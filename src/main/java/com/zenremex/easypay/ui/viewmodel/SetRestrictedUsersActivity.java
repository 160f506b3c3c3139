/*
 * Hosts SetRestrictedUsersViewModel: it supplies the activity_set_restricted_users layout and a
 * white status bar, and builds the view model against this activity.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySetRestrictedUsersBinding;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class SetRestrictedUsersActivity extends BaseActivity<ActivitySetRestrictedUsersBinding, SetRestrictedUsersViewModel> {

    @Override
    protected BaseMVVMViewModel initMVVMViewModel() {
        return new SetRestrictedUsersViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_set_restricted_users;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
