/*
 * Hosts the password update screen by handing BaseActivity a view model built with this activity,
 * its layout and a white status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityUpdatePwdBinding;
import com.zenremex.easypay.ui.viewmodel.UpdatePwdViewModel;

public class UpdatePwdActivity extends BaseActivity<ActivityUpdatePwdBinding,UpdatePwdViewModel> {
    @Override
    protected UpdatePwdViewModel initMVVMViewModel() {
        return new UpdatePwdViewModel(this);
    }



    @Override
    protected int getContentResId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
