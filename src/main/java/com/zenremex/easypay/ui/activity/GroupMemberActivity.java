/*
 * Shows the group member screen without the base toolbar, which initView hides. A back press first
 * leaves the adapter's selection mode when the view model's isRemind is also true; otherwise it
 * closes the soft keyboard and goes back.
 */
package com.zenremex.easypay.ui.activity;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityGroupMemberBinding;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.ui.viewmodel.GroupMemberViewModel;

/**
 * 所有群成员
 */
public class GroupMemberActivity extends BaseActivity<ActivityGroupMemberBinding, GroupMemberViewModel> {
    /**
     * Typed alias of mBinding, set in initView and null before that, so onBackPressed depends on
     * initView having run.
     */
    ActivityGroupMemberBinding memberBinding;

    @Override
    protected GroupMemberViewModel initMVVMViewModel() {
        return new GroupMemberViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        memberBinding = ((ActivityGroupMemberBinding) mBinding);
        // GONE also removes the toolbar from the layout, so it takes no space at all.
        mBaseBinding.toolBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Both conditions must hold, so a back press in selection mode with isRemind false still
        // leaves the screen.
        if (memberBinding.getViewModel().mAdapter.getIsSelect() && memberBinding.getViewModel().isRemind()) {
            memberBinding.getViewModel().mAdapter.cancelIsSelect();
        } else {
            // Closes the keyboard before the default back handling so that it does not stay open
            // after the screen goes back.
            SystemUtils.closeSoftKeyBoard(this);
            super.onBackPressed();
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_group_member;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
