/*
 * BaseActivity subclass that supplies a RecentRecordViewModel built with this activity, the
 * activity_recent_record layout matching ActivityRecentRecordBinding, and the white color resource
 * for the status bar.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityRecentRecordBinding;
import com.zenremex.easypay.ui.viewmodel.RecentRecordViewModel;

/**
 * 最近记录
 */
public class RecentRecordActivity extends BaseActivity<ActivityRecentRecordBinding, RecentRecordViewModel>{


    @Override
    protected RecentRecordViewModel initMVVMViewModel() {
        return new RecentRecordViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_recent_record;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
