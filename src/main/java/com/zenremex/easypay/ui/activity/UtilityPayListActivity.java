/*
 * Backs the utility payment list screen with a BaseActivity subclass that only returns its view
 * model, layout resource and white status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityUtilityPayListBinding;
import com.zenremex.easypay.ui.viewmodel.UtilityPayListViewModel;

public class UtilityPayListActivity extends BaseActivity<ActivityUtilityPayListBinding,UtilityPayListViewModel> {
    @Override
    protected UtilityPayListViewModel initMVVMViewModel() {
        return new UtilityPayListViewModel(this);
    }



    @Override
    protected int getContentResId() {
        return R.layout.activity_utility_pay_list;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
