/*
 * Sets up the screen for recovering the payment password. It binds activity_find_pay_pwd to a
 * FindPayPwdViewModel with a white status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityFindPayPwdBinding;
import com.zenremex.easypay.ui.viewmodel.FindPayPwdViewModel;

public class FindPayPwdActivity extends BaseActivity<ActivityFindPayPwdBinding, FindPayPwdViewModel> {

    /**
     * Creates the view model with this activity as its context.
     */
    @Override
    protected FindPayPwdViewModel initMVVMViewModel() {
        return new FindPayPwdViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_find_pay_pwd;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
