/*
 * Binds the set-pwd layout to a SetPwdViewModel via BaseActivity hooks, with no fields of its own
 * and constant hook results.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySetPwdBinding;
import com.zenremex.easypay.ui.viewmodel.SetPwdViewModel;

public class SetPwdActivity extends BaseActivity<ActivitySetPwdBinding, SetPwdViewModel> {

    @Override
    protected SetPwdViewModel initMVVMViewModel() {
        return new SetPwdViewModel(this);
    }


    @Override
    protected int getContentResId() {
        // Layout resource id supplied as this screen's content.
        return R.layout.activity_set_pwd;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
