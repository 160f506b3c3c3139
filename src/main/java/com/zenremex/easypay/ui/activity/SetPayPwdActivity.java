/*
 * Binds the set-pay-pwd layout to a SetPayPwdViewModel through BaseActivity hooks; the activity
 * holds no state and each hook returns a constant.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySetPayPwdBinding;
import com.zenremex.easypay.ui.viewmodel.SetPayPwdViewModel;

public class SetPayPwdActivity extends BaseActivity<ActivitySetPayPwdBinding, SetPayPwdViewModel> {



    @Override
    protected SetPayPwdViewModel initMVVMViewModel() {
        // The view model is constructed with this activity as its only argument.
        return new SetPayPwdViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
