/*
 * Registers the group chat list screen with BaseActivity through its view model, layout and status
 * colour overrides, with no extra state.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityGroupListBinding;
import com.zenremex.easypay.ui.viewmodel.GroupListViewModel;

/**
 * 群聊界面
 */
public class GroupListActivity extends BaseActivity<ActivityGroupListBinding, GroupListViewModel> {

    @Override
    protected GroupListViewModel initMVVMViewModel() {
        return new GroupListViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_group_list;
    }

    /**
     * Gives the resource id for white, not a colour integer.
     */
    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
