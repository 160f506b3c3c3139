/*
 * Attaches the chat's extra features screen to BaseActivity with a MoreFeaturesVewModel made from
 * this activity, its layout resource and white for the status bar.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityMoreFeaturesBinding;
import com.zenremex.easypay.ui.viewmodel.MoreFeaturesVewModel;

/**
 * 聊天的更多功能的界面
 */
public class MoreFeaturesActivity extends BaseActivity<ActivityMoreFeaturesBinding, MoreFeaturesVewModel> {

    /**
     * Both the return type and the instance are MoreFeaturesVewModel, created anew on each call.
     */
    @Override
    protected MoreFeaturesVewModel initMVVMViewModel() {
        return new MoreFeaturesVewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_more_features;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
