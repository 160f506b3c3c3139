/*
 * A loading dialog built in code: a rounded dark panel holding a GIF loaded with Glide and an
 * optional message line. Instances come from Builder, whose message the constructor applies last.
 * BaseActivity keeps one and drives it with setMessage, show, cancel and dismiss. While shown, it
 * consumes every touch and ignores back presses.
 */
package com.peldevo.module.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peldevo.module.R;

public class ProgressDialog extends Dialog {
    LinearLayout ll_root;
    ImageView iv_loadingGif;
    TextView tv_message;

    ProgressDialog(Context ctx, Builder builder) {
        super(ctx, R.style.progress_dialog);
        ll_root = new LinearLayout(ctx);
        ll_root.setOrientation(LinearLayout.VERTICAL);
        ll_root.setPadding(dp2px(ctx, 20), dp2px(ctx, 10), dp2px(ctx, 20), dp2px(ctx, 10));
        ll_root.setGravity(Gravity.CENTER);
        // Eight radii, an x and a y for each of the four corners, all 20 pixels.
        float[] roundMatrix = {20, 20, 20, 20, 20, 20, 20, 20};
        RoundRectShape roundRectShape = new RoundRectShape(roundMatrix, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(android.graphics.Color.parseColor("#D8000000"));
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        ll_root.setBackground(shapeDrawable);

        iv_loadingGif = new ImageView(ctx);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp2px(ctx, 30), dp2px(ctx, 30));
        iv_loadingGif.setLayoutParams(iconParams);
        Glide.with(ctx).asGif().load(R.drawable.progress_gif).into(iv_loadingGif);
        ll_root.addView(iv_loadingGif);

        tv_message = new TextView(ctx);
        ll_root.addView(tv_message);

        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        messageParams.setMargins(0, dp2px(ctx, 10), 0, 0);
        tv_message.setLayoutParams(messageParams);
        tv_message.setTextColor(Color.WHITE);
        tv_message.setBackgroundColor(Color.TRANSPARENT);
        // Stays hidden until setMessage receives non-empty text.
        tv_message.setVisibility(View.GONE);
        setContentView(ll_root);
        setCancelable(true);
        WindowManager.LayoutParams lpDialog = getWindow().getAttributes();
        // Only a light dim behind the dialog, with the panel centred in the window.
        lpDialog.dimAmount = 0.1f;
        lpDialog.gravity = Gravity.CENTER;
        getWindow().setAttributes(lpDialog);
        setMessage(builder.message);
    }

    public void setMessage(String message) {
        if (message != null && message.length() > 0) {
            tv_message.setText(message);
            tv_message.setVisibility(View.VISIBLE);
        } else {
            tv_message.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty so the back key does not close the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Scales by densityDpi/160 and rounds: at densityDpi 480, 20dp gives 20*3 + 0.5 = 60.5, cast
     * to 60.
     */
    private static int dp2px(Context context, float dpVal) {
        return (int) (dpVal * (context.getResources().getDisplayMetrics().densityDpi / 160f) + 0.5f);
    }

    /**
     * Returns true without calling super, so every touch is consumed; the content views and
     * Dialog's own touch handling never receive it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return true;
    }

    public static class Builder {
        Context ctx;
        String message;

        public Builder(Context ctx) {
            this.ctx = ctx;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public ProgressDialog build() {
            return new ProgressDialog(ctx, this);
        }
    }
}
