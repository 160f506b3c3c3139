package com.zenremex.mvvmbase.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.utils.ProgressDialog;

/**
 * Logic of one screen. Created by its activity or fragment, it gets that host's lifecycle calls
 * as the on* hooks below, and registerRxBus/removeRxBus right after onCreate and before
 * onDestroy. mContext is the hosting activity in both cases; mActivity is set for a fragment too
 * when its activity is a BaseMVVMActivity.
 */
public class BaseMVVMViewModel<A extends BaseMVVMActivity> extends BaseObservable {
    protected A mActivity;
    protected BaseMVVMFragment mFragment;
    protected Context mContext;
    /**
     * Refresh command of list screens; a fragment runs it through this base type (the message
     * list on every resume), so such a view model assigns this field rather than declaring its own.
     */
    public BindingCommand onRefresh;
    private ProgressDialog mProgressDialog;

    @SuppressWarnings("unchecked")
    public BaseMVVMViewModel(BaseMVVMActivity activity) {
        mActivity = (A) activity;
        mContext = activity;
    }

    @SuppressWarnings("unchecked")
    public BaseMVVMViewModel(BaseMVVMFragment fragment) {
        mFragment = fragment;
        mContext = fragment.getActivity();
        if (mContext instanceof BaseMVVMActivity) {
            mActivity = (A) mContext;
        }
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        hideDialog();
    }

    public void onNewIntent(Intent intent) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Back on the hosting activity. Closes the screen unless overridden.
     */
    public void onBackPressed() {
        finishActivity();
    }

    /**
     * A fragment's page became visible (true) or hidden (false).
     */
    public void onMytUserVisibleHint(boolean isVisibleToUser) {
    }

    public void registerRxBus() {
    }

    public void removeRxBus() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    public void finishActivity() {
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }

    public void showDialog() {
        showDialog("");
    }

    /**
     * Shows the loading dialog with message (empty for none). Safe to call from any thread.
     */
    public void showDialog(String message) {
        if (!(mContext instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) mContext;
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog.Builder(activity).build();
            }
            mProgressDialog.setMessage(message);
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        });
    }

    public void hideDialog() {
        if (!(mContext instanceof Activity)) {
            return;
        }
        ((Activity) mContext).runOnUiThread(() -> {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        });
    }

    /**
     * The loading dialog as fragment view models call it.
     */
    public void showDialogFragment() {
        showDialog();
    }

    public void dismissDialog() {
        hideDialog();
    }

    /**
     * Shows the empty view of the hosting activity's base frame.
     */
    public void showEmptyView() {
        if (mActivity != null) {
            mActivity.mBaseBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
