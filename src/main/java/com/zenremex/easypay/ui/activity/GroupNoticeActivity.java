/*
 * Attaches the group notice list screen to BaseActivity through three fixed overrides: a
 * GroupNoticeViewModel for this activity, its layout id and white as the status colour.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityGroupNoticeBinding;
import com.zenremex.easypay.ui.viewmodel.GroupNoticeViewModel;

/**
 * 群公告列表 界面
 */
public class GroupNoticeActivity extends BaseActivity<ActivityGroupNoticeBinding, GroupNoticeViewModel> {

    @Override
    protected GroupNoticeViewModel initMVVMViewModel() {
        return new GroupNoticeViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_group_notice;
    }

    /**
     * Gives the colour as a resource id, not as a resolved value.
     */
    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
