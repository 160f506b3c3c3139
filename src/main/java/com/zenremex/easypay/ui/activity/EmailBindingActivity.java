/*
 * Sets up the email binding screen. It pairs ActivityEmailBindingBinding with an
 * EmailBindingViewModel and supplies its layout and a white status color resource.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityEmailBindingBinding;
import com.zenremex.easypay.ui.viewmodel.EmailBindingViewModel;

public class EmailBindingActivity extends BaseActivity<ActivityEmailBindingBinding, EmailBindingViewModel> {

    /**
     * Creates the view model with this activity as its context.
     */
    @Override
    protected EmailBindingViewModel initMVVMViewModel() {
        return new EmailBindingViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_email_binding;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
