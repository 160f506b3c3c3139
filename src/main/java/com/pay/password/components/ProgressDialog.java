/*
 * Shows a modal loading indicator. The constructor builds the whole view tree in code: a rounded
 * dark panel holding an animated GIF and an optional white message line. It installs that panel as
 * the content and sets a faint window dim. Callers create it through the nested Builder, which
 * carries only the message text into the constructor, and setMessage can change the text later.
 * Every touch is swallowed and the back key does nothing, so only code can dismiss the dialog.
 */
package com.pay.password.components;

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

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.pay.password.R;

public class ProgressDialog extends Dialog {
    LinearLayout ll_root;
    ImageView iv_loadingGif;
    TextView tv_message;

    /**
     * Package-private, so instances come from Builder.build; of the builder, only its message is
     * read here.
     */
    ProgressDialog(@NonNull Context context, Builder builder) {
        super(context, R.style.progress_dialog);
        this.ll_root = new LinearLayout(context);
        ll_root.setOrientation(LinearLayout.VERTICAL);
        ll_root.setPadding(dp2px(context, 20), dp2px(context, 10), dp2px(context, 20), dp2px(context, 10));
        ll_root.setGravity(Gravity.CENTER);
        // The eight values are the x and y radii of the four corners, in pixels rather than dp.
        float[] outerRotated = new float[]{20, 20, 20, 20, 20, 20, 20,20};
        RoundRectShape roundRectShape = new RoundRectShape(outerRotated,null,null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(Color.parseColor("#D8000000"));
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        ll_root.setBackground(shapeDrawable);

        this.iv_loadingGif = new ImageView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp2px(context,30), dp2px(context,30));
        iv_loadingGif.setLayoutParams(layoutParams);
        // Glide decodes the GIF resource asynchronously and animates it in the 30dp square view.
        Glide.with(context).asGif().load(R.drawable.progress_gif).into(iv_loadingGif);
        ll_root.addView(iv_loadingGif);
        this.tv_message = new TextView(context);
        ll_root.addView(tv_message);
        LinearLayout.LayoutParams tv_layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tv_layoutParams.setMargins(0, dp2px(context, 10), 0, 0);
        tv_message.setLayoutParams(tv_layoutParams);
        tv_message.setTextColor(Color.WHITE);
        tv_message.setBackgroundColor(Color.TRANSPARENT);
        // Stays hidden until setMessage supplies non-empty text, so a dialog without a message
        // shows only the animation.
        tv_message.setVisibility(View.GONE);
        setContentView(ll_root);
        setCancelable(true);
        //window properties
        WindowManager.LayoutParams layoutParamsWindow = getWindow().getAttributes();
        layoutParamsWindow.dimAmount = 0.1F; // Dimming amount after the Dialog is displayed
        layoutParamsWindow.gravity = Gravity.CENTER;

        getWindow().setAttributes(layoutParamsWindow);
        // Runs last because tv_message must already exist; a null or empty builder message leaves
        // it hidden.
        setMessage(builder.message);
    }


    public void setMessage(String msg) {
        // Null and empty both hide the view without clearing any text set earlier.
        if (msg == null || msg.isEmpty()) {
            tv_message.setVisibility(View.GONE);
        } else {
            tv_message.setText(msg);
            tv_message.setVisibility(View.VISIBLE);

        }

    }

    private static int dp2px(Context context, float dp) {
        // densityDpi divided by 160 gives the scale. For 480 dpi, 20dp becomes 20 * 3 + 0.5 =
        // 60.5, truncated to 60 px, so the 0.5 rounds positive values to nearest.
        final float scale = context.getResources().getDisplayMetrics().densityDpi;
        return (int) (dp * (scale / 160) + 0.5f);


    }


    public static class Builder {

        Context context;
        String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String msg) {
            this.message = msg;
            return this;
        }

        public ProgressDialog build() {
            return new ProgressDialog(context, this);

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Because super is not called, no view gets the touch, and a touch outside the window does
        // not cancel the dialog either.
        return true;  // Intercepts the event and prevents it from being passed to any views
    }

    /**
     * Left empty so the back key never dismisses the dialog, even though it is marked cancelable.
     */
    @Override
    public void onBackPressed() {

    }
}
