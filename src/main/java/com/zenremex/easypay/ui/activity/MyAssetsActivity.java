/*
 * Wires the my-assets screen into BaseActivity with its view model, its layout and a status colour
 * that is app_theme_color, unlike the white used by the other BaseActivity screens shown.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityMyAssetsBinding;
import com.zenremex.easypay.ui.viewmodel.MyAssetsViewModel;

/**
 * 我的页面 我的资产界面
 */
public class MyAssetsActivity extends BaseActivity<ActivityMyAssetsBinding, MyAssetsViewModel> {

    @Override
    protected MyAssetsViewModel initMVVMViewModel() {
        return new MyAssetsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_assets;
    }

    /**
     * Gives the resource id of the theme colour, not a resolved value.
     */
    @Override
    public int getStatusColor() {
        return R.color.app_theme_color;
    }

}
