/*
 * Binds the splash layout to a SplashViewModel via BaseActivity hooks; unlike the white screens it
 * returns the app_color resource for the status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySplashBinding;
import com.zenremex.easypay.ui.viewmodel.SplashViewModel;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel>{
    @Override
    protected SplashViewModel initMVVMViewModel() {
        // Built with this activity as its argument.
        return new SplashViewModel(this);
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_splash;
    }

    @Override
    public int getStatusColor() {
        return R.color.app_color;
    }

}
