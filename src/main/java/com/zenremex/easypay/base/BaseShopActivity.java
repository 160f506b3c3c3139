/*
 * Sets up the status bar like the blue base, except it requests dark status icons in both
 * branches. After the window is set up, each instance registers itself through
 * AppManager.addShopActivity. It also drops the window background, hides the shared toolbar and
 * closes the keyboard on resume.
 */
package com.zenremex.easypay.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.mvvmbase.base.AppManager;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseShopActivity<V extends ViewDataBinding, VM extends BaseMVVMViewModel> extends BaseMVVMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getStatusColor() != 0) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(getStatusColor())
                    .statusBarDarkFont(true,0.2f)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true,0.2f)
                    .init();
        }
        getWindow().setBackgroundDrawable(null);
        // Runs on every onCreate, so a recreated activity registers again as a new instance.
        AppManager.getInstance().addShopActivity(this);
    }

    @Override
    public void initView() {
        super.initView();
        mBaseBinding.toolBar.setVisibility(View.GONE);
    }

    public abstract int getStatusColor();

    @Override
    protected void onResume() {
        SystemUtils.closeSoftKeyBoard(this);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
