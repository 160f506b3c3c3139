/*
 * Wires the group card screen into BaseActivity with a GroupDetailViewModel built from this
 * activity, the matching layout id and a white status bar colour resource.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityGroupDetailBinding;
import com.zenremex.easypay.ui.viewmodel.GroupDetailViewModel;

/**
 * 群名片 界面
 */
public class GroupDetailActivity extends BaseActivity<ActivityGroupDetailBinding, GroupDetailViewModel> {

    /**
     * Makes a new view model instance on each call and caches nothing here.
     */
    @Override
    protected GroupDetailViewModel initMVVMViewModel() {
        return new GroupDetailViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_group_detail;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
