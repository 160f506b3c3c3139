/*
 * Connects the group invitation notice screen to BaseActivity by returning its view model, layout
 * resource and white status colour, and adds no fields or lifecycle logic.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityGroupInvitedDetailsBinding;
import com.zenremex.easypay.ui.viewmodel.GroupInvitedDetailsViewModel;

/**
 * 群邀请通知
 */
public class GroupInvitedDetailsActivity extends BaseActivity<ActivityGroupInvitedDetailsBinding, GroupInvitedDetailsViewModel> {

    /**
     * Constructs a GroupInvitedDetailsViewModel on each call, passing this activity to its
     * constructor.
     */
    @Override
    protected GroupInvitedDetailsViewModel initMVVMViewModel() {
        return new GroupInvitedDetailsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_group_invited_details;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
