package com.zenremex.easypay.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityMainBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.manager.ScreenShotListenManager;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.model.PrivateParameterBean;
import com.zenremex.easypay.ui.viewmodel.MainViewModel;
import com.zenremex.mvvmbase.bus.RxBus;

/**
 * The tab screen shown after login. It also listens for screenshots while it lives, storing the
 * newest one's path and time for the chat input boxes to offer.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    private static ScreenShotListenManager screenShotListenManager;
    private ScreenShotListenManager ownScreenShotListenManager;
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
        ownScreenShotListenManager = screenShotListenManager;
        screenShotListenManager.setListener((imagePath, dateTaken) -> {
            SpUtil.putString(SpUtil.SCREENSHOTPATH, imagePath);
            SpUtil.putLong(SpUtil.SCREENSHOTDATA, System.currentTimeMillis());
        });
        screenShotListenManager.startListen();
        // The session's C2C token and C2C user id (refreshC2CToken stores both), then the currency and rate caches the
        // synchronous C2CCurrencyUtils and C2CExchangeRateUtils getters read (red packet currencies, symbols, TT pay's rates).
        com.zenremex.easypay.c2c.C2CUtils.getC2CToken(com.zenremex.easypay.c2c.C2CUtils::refreshData, null);
        // The operator's feature switches, each stored under the key its readers use; the Find tab rebuilds on the event.
        RetrofitProvider.getInstance().create(Api.class).privateParameter().enqueue(new HttpCallback<PrivateParameterBean>() {
            @Override
            public void onResult(PrivateParameterBean p) {
                SpUtil.putBoolean("open_pay", p.isOpenPay());
                SpUtil.putBoolean("openTransfer", p.isOpenTransfer());
                SpUtil.putBoolean("openRecommend", p.isOpenRecommend());
                SpUtil.putString("redPacketMaxMoney", String.valueOf(p.getRedPacketMaxMoney()));
                SpUtil.putBoolean("openDialog", p.isOpenDialog());
                SpUtil.putBoolean("openShop", p.isOpenShop());
                SpUtil.putBoolean("openSecretMessage", p.isOpenSecretMessage());
                SpUtil.putBoolean("openNearbyPeople", p.isOpenNearbyPeople());
                SpUtil.putBoolean("openWithdraw", p.isOpenWithdraw());
                SpUtil.putBoolean("openRecharge", p.isOpenRecharge());
                SpUtil.putBoolean("openUploadDebug", Boolean.TRUE.equals(p.isOpenUploadDebug()));
                SpUtil.putBoolean("openUserAutoMustIdImg", p.isUserAutoMustIdImg());
                SpUtil.putBoolean("openUserAutoMustSelfieImg", p.isUserAutoMustSelfieImg());
                SpUtil.putBoolean("open_voice_chat", p.isCloudLetterVoice());
                SpUtil.putBoolean("open_video_chat", p.isCloudLetterVideo());
                SpUtil.putString("mall_url", p.getMallH5Url());
                RxBus.getDefault().post(new MsgEvent("privateParameter"));
            }

            @Override
            public void onError(String msg) {
            }
        });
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
        ownScreenShotListenManager.stopListen();
        if (screenShotListenManager == ownScreenShotListenManager) {
            screenShotListenManager = null;
        }
    }
}
