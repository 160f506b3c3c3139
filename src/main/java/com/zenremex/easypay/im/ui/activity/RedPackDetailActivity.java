/*
 * Shows a red packet's details as a plain BaseActivity, supplying RedPackDetailViewModel and the
 * activity_red_pack_detail layout.
 */
package com.zenremex.easypay.im.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityRedPackDetailBinding;
import com.zenremex.easypay.im.ui.viewmodel.RedPackDetailViewModel;

/**
 * activity : 红包详情界面
 */

public class RedPackDetailActivity extends BaseActivity<ActivityRedPackDetailBinding, RedPackDetailViewModel> {
    @Override
    protected RedPackDetailViewModel initMVVMViewModel() {
        return new RedPackDetailViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_red_pack_detail;
    }

    @Override
    public int getStatusColor() {
        // Red title background, the same status bar color as both red packet record screens.
        return R.color.color_red_title_bg;
    }
}
