/*
 * Builds a loading dialog entirely in code: a rounded dark vertical box holding an animated GIF
 * and an optional white message line, centred in the window. The Builder only collects a context
 * and message, and build passes both to the package-private constructor. The constructor creates
 * the views, installs them as content, adjusts the window and applies the message last. setMessage
 * can be called again later to change or hide the text.
 */
package com.pribeza.card.base;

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
import com.pribeza.card.R;

public class ProgressDialog extends Dialog {

    LinearLayout ll_root;

    ImageView iv_loadingGif;
    TextView tv_message;

    public static class Builder {
        Context context;
        String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public ProgressDialog build(){
            return new ProgressDialog(context, this);
        }
    }

    ProgressDialog(Context context, Builder builder) {
        super(context, R.style.progress_dialog);

        ll_root = new LinearLayout(context);
        ll_root.setOrientation(LinearLayout.VERTICAL);
        ll_root.setPadding(
                dp2px(context, 20f),
                dp2px(context, 10f),
                dp2px(context, 20f),
                dp2px(context, 10f)
        );
        ll_root.setGravity(Gravity.CENTER);
        // Eight values give x and y radii for the four corners, so every corner is rounded by 20;
        // these are raw pixels, not converted from dp.
        final RoundRectShape shape = new RoundRectShape(new float[] { 20, 20, 20, 20, 20, 20,
                20, 20 }, null, null);
        final ShapeDrawable drawable = new ShapeDrawable(shape);
        drawable.getPaint().setColor(Color.parseColor("#D8000000"));
        drawable.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        ll_root.setBackground(drawable);

        iv_loadingGif = new ImageView(context);
        LinearLayout.LayoutParams iv_loadingGif_lp =
                new LinearLayout.LayoutParams(
                        dp2px(context, 30f),
                        dp2px(context, 30f)
                );
        iv_loadingGif.setLayoutParams(iv_loadingGif_lp);
        Glide.with(context).asGif().load(R.drawable.progress_gif).into(iv_loadingGif);
        ll_root.addView(iv_loadingGif);

        tv_message = new TextView(context);
        // Added before its params are set, so LinearLayout first gives it default params; the
        // wrap-content params with a top margin set below replace them.
        ll_root.addView(tv_message);
        LinearLayout.LayoutParams tv_message_lp =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
        tv_message_lp.setMargins(0, dp2px(context, 10f), 0, 0);
        tv_message.setLayoutParams(tv_message_lp);
        tv_message.setTextColor(Color.WHITE);
        tv_message.setBackgroundColor(Color.TRANSPARENT);
        tv_message.setVisibility(View.GONE);

        setContentView(ll_root);
        setCancelable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.1f;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);

        // Must run after tv_message exists, since setMessage dereferences it; a builder whose
        // setMessage was never called passes null, which hides the line.
        setMessage(builder.message);
    }

    public void setMessage(String msg) {
        if(msg == null || msg.length() <= 0) {
            tv_message.setVisibility(View.GONE);
            return;
        }
        tv_message.setText(msg);
        tv_message.setVisibility(View.VISIBLE);
    }

    private static int dp2px(Context context, float dpValue) {
        // Scale is screen density relative to the 160 dpi baseline, and adding 0.5 before
        // truncating rounds to nearest: 10 dp at 440 dpi is 2.75 × 10 = 27.5, plus 0.5 gives 28.
        float scale = context.getResources().getDisplayMetrics().densityDpi / 160.0f;
        return (int) (dpValue * scale + 0.5f);
    }

    // The back key does not dismiss the dialog.
    @Override
    public void onBackPressed() {
    }

    // All touches are consumed while the dialog is shown.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Without calling super, the event reaches neither the child views nor the Dialog's own
        // touch handling, so touching outside does not cancel it.
        return true;
    }
}
