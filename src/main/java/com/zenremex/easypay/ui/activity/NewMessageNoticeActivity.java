/*
 * Thin BaseActivity subclass returning a NewMessageNoticeViewModel built with this activity, the
 * activity_new_message_notice layout that yields ActivityNewMessageNoticeBinding, and the white
 * color resource for the status bar.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityNewMessageNoticeBinding;
import com.zenremex.easypay.ui.viewmodel.NewMessageNoticeViewModel;

/**
 * 新消息通知
 */
public class NewMessageNoticeActivity extends BaseActivity<ActivityNewMessageNoticeBinding, NewMessageNoticeViewModel>{


    @Override
    protected NewMessageNoticeViewModel initMVVMViewModel() {
        return new NewMessageNoticeViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_new_message_notice;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
