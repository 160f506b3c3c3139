/*
 * Sets up the quick message editing screen. It binds activity_edit_quick_message to an
 * EditQuickMessageViewModel and asks for a white status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityEditQuickMessageBinding;
import com.zenremex.easypay.ui.viewmodel.EditQuickMessageViewModel;

public class EditQuickMessageActivity extends BaseActivity<ActivityEditQuickMessageBinding, EditQuickMessageViewModel> {

    @Override
    protected EditQuickMessageViewModel initMVVMViewModel() {
        return new EditQuickMessageViewModel(this);
    }

    /**
     * Overrides initView but only calls the base version, so setup is the same as in the base
     * class. Any screen-specific work belongs after the super call.
     */
    @Override
    public void initView() {
        super.initView();

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_edit_quick_message;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
