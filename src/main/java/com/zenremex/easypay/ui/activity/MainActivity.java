package com.zenremex.easypay.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityMainBinding;
import com.zenremex.easypay.im.manager.ScreenShotListenManager;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.ui.viewmodel.MainViewModel;

/**
 * The tab screen shown after login. It also listens for screenshots while it lives, storing the
 * newest one's path and time for the chat input boxes to offer.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    private static ScreenShotListenManager screenShotListenManager;
    private MainViewModel mainViewModel;

    public static ScreenShotListenManager getScreenShotListenManager() {
        return screenShotListenManager;
    }

    @Override
    protected MainViewModel initMVVMViewModel() {
        mainViewModel = new MainViewModel(this);
        return mainViewModel;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_main;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenShotListenManager = ScreenShotListenManager.newInstance(this);
        screenShotListenManager.setListener((imagePath, dateTaken) -> {
            SpUtil.putString(SpUtil.SCREENSHOTPATH, imagePath);
            SpUtil.putLong(SpUtil.SCREENSHOTDATA, System.currentTimeMillis());
        });
        screenShotListenManager.startListen();
    }

    /**
     * Notifications and chat links reuse this screen (SINGLE_TOP/CLEAR_TOP) and route from here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mainViewModel.handleIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        screenShotListenManager.stopListen();
    }
}
