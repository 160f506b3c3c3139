/*
 * Gives BaseActivity the view model, layout and white status color for the verified screen;
 * nothing else is overridden.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityVerifiedBinding;
import com.zenremex.easypay.ui.viewmodel.VerifiedViewModel;

public class VerifiedActivity extends BaseActivity<ActivityVerifiedBinding,VerifiedViewModel> {
    @Override
    protected VerifiedViewModel initMVVMViewModel() {
        return new VerifiedViewModel(this);
    }



    @Override
    protected int getContentResId() {
        return R.layout.activity_verified;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
