/*
 * Binds the top layout to a TopViewModel via BaseActivity hooks and disables the back action.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityTopBinding;
import com.zenremex.easypay.ui.viewmodel.TopViewModel;

public class TopActivity extends BaseActivity<ActivityTopBinding, TopViewModel> {

    @Override
    protected TopViewModel initMVVMViewModel() {
        return new TopViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_top;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

    /**
     * Empty and without super.onBackPressed(), so the back press is swallowed and the screen stays
     * open.
     */
    @Override
    public void onBackPressed() {
    }

}
