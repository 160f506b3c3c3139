/*
 * Activity base that draws edge to edge, sets the window background and status bar content color
 * from the subclass's status color, and forces light mode. It also hides the shared toolbar and
 * closes the soft keyboard on resume.
 */
package com.zenremex.easypay.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseMVVMViewModel> extends BaseMVVMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Content now draws under the system bars, so layouts must apply the insets themselves.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // getStatusColor is used as a resource lookup, so it must return a color resource id. A
        // value of 0 falls back to R.color.white here and in the status bar call below.
        getWindow().setBackgroundDrawable(Utils.getColorDrawable(this, getStatusColor() != 0 ? getStatusColor() : R.color.white));
        // 强制使用浅色模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // 设置状态栏内容颜色
        Utils.setStatusBarContentColor(this, getColor(getStatusColor() != 0 ? getStatusColor() : R.color.white));
    }

    private void hideNavigationBar() {
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // 设置隐藏导航栏（通过滑动显示）
        controller.setSystemBarsBehavior(
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        // 隐藏导航栏
        controller.hide(WindowInsetsCompat.Type.navigationBars());
    }

    @Override
    public void initView() {
        super.initView();
        // mBaseBinding comes from BaseMVVMActivity. The toolbar is hidden after super.initView, so
        // this overrides whatever visibility the base setup gave it.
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
