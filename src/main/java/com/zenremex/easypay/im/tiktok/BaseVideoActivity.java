package com.zenremex.easypay.im.tiktok;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dueeeke.videoplayer.player.VideoView;

/**
 * Base of the video screens: content from getLayoutResId() or, when that is 0, getContentView();
 * then initView(). Playback that was running is paused with the screen and resumed with it, and
 * the player is released when the screen is destroyed.
 */
public abstract class BaseVideoActivity<T extends VideoView> extends AppCompatActivity {
    protected T mVideoView;
    protected Activity mActivity;
    private boolean pausedByScreen;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());
        } else {
            setContentView(getContentView());
        }
        if (getTitleResId() != 0) {
            setTitle(getTitleResId());
        }
        initView();
    }

    protected int getLayoutResId() {
        return 0;
    }

    protected View getContentView() {
        return null;
    }

    protected int getTitleResId() {
        return 0;
    }

    protected void initView() {
    }

    /**
     * Draws the content under a transparent status bar.
     */
    protected void setStatusBarTransparent() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
            pausedByScreen = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null && pausedByScreen) {
            mVideoView.start();
        }
        pausedByScreen = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
    }
}
