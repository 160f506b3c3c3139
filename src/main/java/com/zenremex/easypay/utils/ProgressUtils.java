/*
 * Keeps one shared holder for a loading dialog tied to the most recent Context passed in.
 * getInstance creates the holder lazily with double-checked locking, then rebuilds the dialog
 * whenever it was cleared or the caller passes a different Context. hideDialog drops the dialog,
 * so the instance must be fetched again through getInstance before the next showDialog, or that
 * call shows nothing.
 */
package com.zenremex.easypay.utils;

import android.content.Context;

import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.mvvmbase.utils.ProgressDialog;

public class ProgressUtils {
    private static volatile ProgressUtils instance = null;

    public static ProgressUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (ProgressUtils.class) {
                if (instance == null) {
                    instance = new ProgressUtils(context);
                }
            }
        }
        synchronized (ProgressUtils.class) {
            // Compared by reference, so a different Activity instance, even of the same class,
            // gets a newly built dialog.
            if (instance.mProgressDialog == null || instance.mDialogContext != context) {
                instance.initProgressDialog(context);
            }
        }
        return instance;
    }

    private volatile ProgressDialog mProgressDialog;
    private Context mDialogContext;

    private ProgressUtils(Context mContext) {
        initProgressDialog(mContext);
    }


    public void showDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.setCancelable(true);
            // Every show resets the message to empty and allows back-press cancelling, whatever an
            // earlier caller set.
            mProgressDialog.setMessage("");
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    private void initProgressDialog(Context mContext) {
        mProgressDialog = new ProgressDialog.Builder(mContext).build();
        mDialogContext = mContext;
    }

    public void hideDialog() {
        // Runs as a posted UI task, so the dialog is dismissed and cleared after this method
        // returns, not during it.
        ThreadPool.newUITask(()->{
            if (mProgressDialog != null) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.hide();
                    mProgressDialog.cancel();
                }
                mProgressDialog = null;
            }
        });
    }
}
