/*
 * Binds the select-category layout to a SelectCategoryViewModel through BaseActivity hooks, with
 * no state of its own and fixed return values.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySelectCategoryBinding;
import com.zenremex.easypay.ui.viewmodel.SelectCategoryViewModel;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class SelectCategoryActivity extends BaseActivity<ActivitySelectCategoryBinding, SelectCategoryViewModel>{


    @Override
    protected BaseMVVMViewModel initMVVMViewModel() {
        return new SelectCategoryViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_select_category;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }


}
