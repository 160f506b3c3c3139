/*
 * Wires the InfoSetUp settings screen into BaseActivity with its view model built from this
 * activity, its layout resource and a white status colour.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityInfoSetUpBinding;
import com.zenremex.easypay.ui.viewmodel.InfoSetUpViewModel;

/**
 * 照片 动态信息 聊天记录设置页面
 */
public class InfoSetUpActivity extends BaseActivity<ActivityInfoSetUpBinding, InfoSetUpViewModel> {

    /**
     * Builds a fresh view model on each call.
     */
    @Override
    protected InfoSetUpViewModel initMVVMViewModel() {
        return new InfoSetUpViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_info_set_up;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
