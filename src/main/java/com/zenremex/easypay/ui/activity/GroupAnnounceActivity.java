/*
 * Shows the group announcement editor and sets back navigation by the isGroupMater flag, which
 * initView reads from the launching intent. When the flag is set, leaving first shows a
 * continue-editing dialog; otherwise the screen closes at once.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityGroupAnnounceBinding;
import com.zenremex.easypay.ui.viewmodel.GroupAnnounceViewModel;
import com.zenremex.easypay.utils.DialogUtils;

/**
 * 群公告编辑界面
 */
public class GroupAnnounceActivity extends BaseActivity<ActivityGroupAnnounceBinding, GroupAnnounceViewModel> {
    /**
     * Stays false until initView reads the intent extra, and also stays false when the key is
     * absent, since Bundle.getBoolean defaults to false.
     */
    boolean isGroupMater = false;

    @Override
    protected GroupAnnounceViewModel initMVVMViewModel() {
        return new GroupAnnounceViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        isGroupMater = getIntent().getExtras().getBoolean("isGroupMater");
    }

    /**
     * Never calls super.onBackPressed, so both branches end, directly or through the dialog, in
     * finish().
     */
    @Override
    public void onBackPressed() {
        if (isGroupMater) {
            backTip();
        } else {
            finish();
        }
    }

    public void backTip() {
        // Passes finish() as the dialog's callback, so the screen stays open unless the dialog
        // runs it.
        DialogUtils.showContinueEditDialog(GroupAnnounceActivity.this, () -> finish());
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_group_announce;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
