/*
 * Activity base that uses ImmersionBar. With a nonzero status color resource it fits system
 * windows, tints the status bar and requests light status icons; with 0 it only asks for dark
 * icons. It also drops the window background, hides the shared toolbar and closes the keyboard on
 * resume.
 */
package com.zenremex.easypay.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseBlueActivity<V extends ViewDataBinding, VM extends BaseMVVMViewModel> extends BaseMVVMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getStatusColor() != 0) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(getStatusColor())
                    .statusBarDarkFont(false,0.2f)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true,0.2f)
                    .init();
        }
        // With no window background, each screen's layout must paint its own.
        getWindow().setBackgroundDrawable(null);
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
