package com.zenremex.easypay.ui.activity.recoder;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one app-wide loading dialog: a spinner and a message. A new showLoading replaces the one
 * showing; setsDialogMessage changes its text (upload progress); stopLoading closes it.
 */
public class NormalProgressDialog {

    private static Dialog sDialog;
    private static TextView sMessage;

    public static void showLoading(Context context, String message, boolean cancelable) {
        stopLoading();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        sMessage = new TextView(context);
        sMessage.setPadding(pad, 0, 0, 0);
        sMessage.setText(message);
        layout.addView(sMessage);
        sDialog = new Dialog(context);
        sDialog.setContentView(layout);
        sDialog.setCancelable(cancelable);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();
    }

    /**
     * The loading dialog shown while a post is being published.
     */
    public static void showDialogPostLoading(Context context, String message, boolean cancelable) {
        showLoading(context, message, cancelable);
    }

    public static void setsDialogMessage(String message) {
        if (sMessage != null) {
            sMessage.setText(message);
        }
    }

    public static void stopLoading() {
        if (sDialog != null && sDialog.isShowing()) {
            try {
                sDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // The window of a finished activity is already gone.
            }
        }
        sDialog = null;
        sMessage = null;
    }
}
