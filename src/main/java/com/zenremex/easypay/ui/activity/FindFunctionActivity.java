/*
 * Sets up the find function screen. It pairs ActivityFindFunctionBinding with a
 * FindFunctionViewModel and supplies its layout and a white status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityFindFunctionBinding;
import com.zenremex.easypay.ui.viewmodel.FindFunctionViewModel;

public class FindFunctionActivity extends BaseActivity<ActivityFindFunctionBinding, FindFunctionViewModel> {

    /**
     * Creates the view model, giving it this activity as its owner.
     */
    @Override
    protected FindFunctionViewModel initMVVMViewModel() {
        return new FindFunctionViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_find_function;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
