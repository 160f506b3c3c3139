/*
 * Plugs MyBlackListViewModel into the generic BaseActivity: the view model is built with this
 * activity, the activity_my_black_list layout matches the ActivityMyBlackListBinding type
 * argument, and the status bar uses the white color resource.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityMyBlackListBinding;
import com.zenremex.easypay.ui.viewmodel.MyBlackListViewModel;

/**
 * 黑名单
 */
public class MyBlackListActivity extends BaseActivity<ActivityMyBlackListBinding, MyBlackListViewModel>{


    @Override
    protected MyBlackListViewModel initMVVMViewModel() {
        return new MyBlackListViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_black_list;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
