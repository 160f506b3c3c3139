/*
 * Base activity that sets up the window, locks portrait and keeps one shared ProgressDialog.
 * onCreate enables edge-to-edge drawing, builds the dialog, calls the registerRxBus hook and
 * routes back presses to onBackPress. onDestroy calls removeRxBus and drops the dialog. Subclasses
 * call EdgeToEdge to pad their top and bottom views for the system bars. Every startActivity and
 * finish adds a transition, except the WithoutAnimation variants.
 */
package com.peldevo.module.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.peldevo.module.R;
import com.peldevo.module.utils.CommonUtils;

public class BaseActivity extends AppCompatActivity implements BaseInterface {
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mProgressDialog = new ProgressDialog.Builder(this).build();
        registerRxBus();
        onBackPressHandle();
    }

    private void onBackPressHandle() {
        // The callback is tied to this activity's lifecycle and always enabled, so every back
        // press goes to onBackPress, which finishes by default.
        getOnBackPressedDispatcher().addCallback(this,
            new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPress();
                }
            });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeRxBus();
        // The dialog is cleared here, and startProgress builds a new one if it is called again.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    public void EdgeToEdge(View tView, View bView, boolean enableKeyBoard) {
        // The insets listener goes on bView, or on tView when bView is null; if both are null
        // nothing happens.
        View bgView = bView == null ? tView : bView;
        if (bgView == null)
            return;
        // Paddings are captured once, so each insets pass adds to the original values instead of
        // stacking on the previous pass.
        int initPaddingLeftTV = tView == null ? 0 : tView.getPaddingLeft();
        int initPaddingTopTV = tView == null ? 0 : tView.getPaddingTop();
        int initPaddingRightTV = tView == null ? 0 : tView.getPaddingRight();
        int initPaddingBottomTV = tView == null ? 0 : tView.getPaddingBottom();
        int initPaddingLeftBV = bView == null ? 0 : bView.getPaddingLeft();
        int initPaddingTopBV = bView == null ? 0 : bView.getPaddingTop();
        int initPaddingRightBV = bView == null ? 0 : bView.getPaddingRight();
        int initPaddingBottomBV = bView == null ? 0 : bView.getPaddingBottom();

        ViewCompat.setOnApplyWindowInsetsListener(bgView, (v, windowInsets) -> {
            Insets systemBar = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets imeBottom = windowInsets.getInsets(WindowInsetsCompat.Type.ime());
            if (tView != null)
                tView.setPadding(initPaddingLeftTV, initPaddingTopTV + systemBar.top, initPaddingRightTV,
                        initPaddingBottomTV);
            // The bottom padding adds the system-bar inset or, with enableKeyBoard, the larger of
            // that and the keyboard inset. Base 16, bar 48 and keyboard 800 give 816; with the
            // keyboard closed the result is 64.
            if (bView != null)
                bView.setPadding(initPaddingLeftBV, initPaddingTopBV,
                        initPaddingRightBV, initPaddingBottomBV + (enableKeyBoard ? Math.max(systemBar.bottom, imeBottom.bottom) : systemBar.bottom));

            // Insets are returned unconsumed, so child views still receive them.
            return windowInsets;
        });
    }

    public void onBackPress() {
        finish();
    }

    public void startProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog.Builder(this).build();
        }
        if (!isFinishing() && !isDestroyed() && mProgressDialog != null) {
            // Posted to the UI thread, so callers on any thread may use it. The empty message
            // hides the text view.
            runOnUiThread(() -> {
                mProgressDialog.setCancelable(true);
                mProgressDialog.setMessage("");
                if (!mProgressDialog.isShowing())
                    mProgressDialog.show();
            });
        }
    }

    public void startProgress(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog.Builder(this).build();
        }
        if (!isFinishing() && !isDestroyed() && mProgressDialog != null) {
            runOnUiThread(() -> {
                mProgressDialog.setCancelable(true);
                // An empty message keeps the dialog's previous text.
                if (!CommonUtils.isEmpty(message))
                    mProgressDialog.setMessage(message);
                if (!mProgressDialog.isShowing())
                    mProgressDialog.show();
            });
        }
    }

    /**
     * Uses cancel, unlike dismissProgress, and does nothing while the activity is finishing or
     * destroyed.
     */
    public void stopProgress() {
        if (!isFinishing() && !isDestroyed() && mProgressDialog != null)
            if (mProgressDialog != null && mProgressDialog.isShowing())
                mProgressDialog.cancel();
    }

    public void dismissProgress() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        this.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_animation);
    }

    /**
     * Calls super directly, skipping the transition the startActivity overrides add.
     */
    public void startActivityWithoutAnimation(Intent intent) {
        super.startActivity(intent);
    }

    public void finishActivityWithoutAnimation() {
        // Calls super.finish directly, skipping the exit transition added by the finish override.
        super.finish();
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        super.startActivity(intent, options);
        this.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_animation);
    }

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(0, R.anim.enter_back_animation);
    }

    /*===================== BaseInterface Implement ==================== */
    @Override
    public void registerRxBus() {

    }

    @Override
    public void removeRxBus() {

    }
}
