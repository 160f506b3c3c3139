package com.zenremex.easypay.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time left (mm:ss, or h:mm:ss) put into a format, each second; at zero it calls
 * CountDownCallback.onFinish.
 */
public class CountDownTextView extends AppCompatTextView {

    public interface CountDownCallback {
        void onFinish();
    }

    private long endTime;
    private String format = "%s";
    private CountDownCallback callback;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long remain = endTime - System.currentTimeMillis();
            if (remain <= 0) {
                setText(String.format(format, "00:00"));
                if (callback != null) {
                    callback.onFinish();
                }
                return;
            }
            long s = (remain + 999) / 1000;
            String time = s >= 3600
                    ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                    : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
            setText(String.format(format, time));
            postDelayed(this, 1000);
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer(long remainMillis, String format) {
        removeCallbacks(tick);
        this.endTime = System.currentTimeMillis() + remainMillis;
        this.format = format;
        tick.run();
    }

    public void setCountDownCallback(CountDownCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
