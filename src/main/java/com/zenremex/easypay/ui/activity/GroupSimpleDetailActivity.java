/*
 * Hands BaseActivity the group introduction screen's view model, layout and status colour. All
 * three are constant choices, and no fields are kept.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityGroupSimpleDetailBinding;
import com.zenremex.easypay.ui.viewmodel.GroupSimpleDetailViewModel;

/**
 * 群简介
 */
public class GroupSimpleDetailActivity extends BaseActivity<ActivityGroupSimpleDetailBinding, GroupSimpleDetailViewModel> {

    @Override
    protected GroupSimpleDetailViewModel initMVVMViewModel() {
        return new GroupSimpleDetailViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_group_simple_detail;
    }

    /**
     * Gives white as the colour resource id R.color.white rather than as a resolved colour.
     */
    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
