package com.zenremex.easypay.ui.viewmodel;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenremex.easypay.databinding.ActivitySplashBinding;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.model.StartPagesBean;
import com.zenremex.easypay.ui.activity.LoginActivity;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.utils.AdUtils;
import com.zenremex.easypay.utils.FlavorUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

/**
 * Start screen: shows the cached start-page ad while it is valid, refreshes the ad cache for next
 * time, then opens MainActivity when a token is stored or LoginActivity otherwise.
 */
public class SplashViewModel extends BaseMVVMViewModel {
    private static final long SPLASH_DELAY = 1500;
    private static final long AD_DELAY = 3000;

    private ActivitySplashBinding mBinding;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mNext = this::next;
    private boolean isJumped = false;

    public SplashViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivitySplashBinding) mActivity.mBinding;
        mBinding.loIcancn.setVisibility(FlavorUtils.isICanCn() ? View.VISIBLE : View.GONE);
        if (AdUtils.checkAdEffective()) {
            StartPagesBean ad = new Gson().fromJson(SpUtil.getString("cache_ad", ""), StartPagesBean.class);
            mBinding.layoutAd.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(ad.getImgUrl()).into(mBinding.ivAd);
            mBinding.ivAd.setOnClickListener(v -> {
                // The ad page opens on top; the app continues once the user comes back.
                mHandler.removeCallbacks(mNext);
                // Only a URL ad opens a page (AdUtils.jumpToAdDetails); any other goes on at once.
                if (!"URL".equals(ad.getJumpType())) {
                    next();
                    return;
                }
                mBinding.getRoot().getViewTreeObserver().addOnWindowFocusChangeListener(hasFocus -> {
                    if (hasFocus) {
                        next();
                    }
                });
                AdUtils.jumpToAdDetails(mActivity);
            });
            mBinding.btAd.setOnClickListener(v -> next());
            mHandler.postDelayed(mNext, AD_DELAY);
        } else {
            mBinding.layoutAd.setVisibility(View.GONE);
            mHandler.postDelayed(mNext, SPLASH_DELAY);
        }
        AdUtils.getAd();
    }

    /**
     * Runs once. Extras the splash was started with (a 3DS notification's) are passed on.
     */
    private void next() {
        if (isJumped) {
            return;
        }
        isJumped = true;
        mHandler.removeCallbacks(mNext);
        Intent intent = new Intent(mActivity, LoginUserUtils.checkLoginStatus() ? MainActivity.class : LoginActivity.class);
        if (mActivity.getIntent().getExtras() != null) {
            intent.putExtras(mActivity.getIntent().getExtras());
        }
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mNext);
    }
}
