package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.CircleChatRecordViewModel;
import com.zenremex.easypay.databinding.ActivityCircleChatRecordBinding;

public class CircleChatRecordActivity extends BaseActivity<ActivityCircleChatRecordBinding, CircleChatRecordViewModel> {
    @Override
    protected CircleChatRecordViewModel initMVVMViewModel() {
        return new CircleChatRecordViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_circle_chat_record;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
