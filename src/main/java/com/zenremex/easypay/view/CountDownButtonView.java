package com.zenremex.easypay.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenremex.easypay.R;

/**
 * The "get code" button of verification forms. startCountDown disables it and shows the seconds
 * left (60 down to 1); at the end, or on stopCountDown, it shows its first text again and is
 * enabled.
 */
public class CountDownButtonView extends AppCompatTextView {

    private static final int SECONDS = 60;
    private CharSequence normalText;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left <= 0) {
                stopCountDown();
                return;
            }
            setText(left + "s");
            left--;
            postDelayed(this, 1000);
        }
    };

    public CountDownButtonView(Context context) {
        this(context, null);
    }

    public CountDownButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) {
            setText(R.string.get_code);
        }
    }

    public void startCountDown() {
        removeCallbacks(tick);
        if (normalText == null) {
            normalText = getText();
        }
        setEnabled(false);
        left = SECONDS;
        tick.run();
    }

    public void stopCountDown() {
        removeCallbacks(tick);
        if (normalText != null) {
            setText(normalText);
            normalText = null;
        }
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
