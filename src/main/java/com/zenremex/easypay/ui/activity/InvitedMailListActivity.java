/*
 * Connects the screen for inviting phone contacts to BaseActivity by supplying an
 * InvitedMailListViewModel built with this activity, the matching layout and a white status
 * colour. No other logic lives here.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityInvitedMailListBinding;
import com.zenremex.easypay.ui.viewmodel.InvitedMailListViewModel;

/**
 * 邀请通讯录联系人界面
 */
public class InvitedMailListActivity extends BaseActivity<ActivityInvitedMailListBinding, InvitedMailListViewModel> {

    @Override
    protected InvitedMailListViewModel initMVVMViewModel() {
        return new InvitedMailListViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_invited_mail_list;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
