/*
 * Thin BaseActivity subclass that only overrides the three hooks, handing back a new
 * MyInviteViewModel tied to this activity, the activity_my_invite layout, and white for the status
 * bar color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityMyInviteBinding;
import com.zenremex.easypay.ui.viewmodel.MyInviteViewModel;

/**
 * 我的邀请
 */
public class MyInviteActivity extends BaseActivity<ActivityMyInviteBinding, MyInviteViewModel>{


    @Override
    protected MyInviteViewModel initMVVMViewModel() {
        return new MyInviteViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_invite;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
