/*
 * Sets up the security levels update screen on top of BaseActivity, supplying a view model, layout
 * resource and white status color through overrides and holding no fields.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityUpdateSecurityLevelsBinding;
import com.zenremex.easypay.ui.viewmodel.UpdateSecurityLevelsViewModel;

public class UpdateSecurityLevelsActivity extends BaseActivity<ActivityUpdateSecurityLevelsBinding, UpdateSecurityLevelsViewModel> {

    @Override
    protected UpdateSecurityLevelsViewModel initMVVMViewModel() {
        return new UpdateSecurityLevelsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_update_security_levels;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
