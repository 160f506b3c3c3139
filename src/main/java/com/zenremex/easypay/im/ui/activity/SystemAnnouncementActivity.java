/*
 * Shows system announcements on BaseChatActivity. It supplies only a new
 * SystemAnnouncementViewModel, the activity_system_announcement layout and a white status bar
 * color.
 */
package com.zenremex.easypay.im.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivitySystemAnnouncementBinding;
import com.zenremex.easypay.im.BaseChatActivity;
import com.zenremex.easypay.im.ui.viewmodel.SystemAnnouncementViewModel;

/**
 * 系统公告
 */

public class SystemAnnouncementActivity extends BaseChatActivity<ActivitySystemAnnouncementBinding, SystemAnnouncementViewModel> {


    @Override
    protected SystemAnnouncementViewModel initMVVMViewModel() {
        // The view model is built per call with this activity; the layout and color below are
        // resource ids.
        return new SystemAnnouncementViewModel(this);
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_system_announcement;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
