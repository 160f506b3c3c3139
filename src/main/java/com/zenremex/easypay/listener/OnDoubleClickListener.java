/*
 * Detects double taps on a view by counting ACTION_DOWN events and comparing their wall-clock
 * times. When two downs fall within 250 ms, it calls the supplied callback. The tap counter and
 * the timestamps are per-instance state, so each tap is judged against the previous down this
 * instance saw.
 */
package com.zenremex.easypay.listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * 双击事件
 */
public class OnDoubleClickListener implements View.OnTouchListener {
    private final String TAG = this.getClass().getSimpleName();
    private int count = 0;//点击次数
    private long firClick = 0;//第一次点击时间
    private long secClick = 0;//第二次点击时间
    /**
     * Double-tap window in milliseconds; the comparison below is strict, so a gap of exactly 250
     * ms does not count.
     */
    private final int interval = 250;//两次点击的间隔时间（双击有效时间差）
    private DoubleClickCallback mCallback;

    public interface DoubleClickCallback {
        void onDoubleClick();
    }

    public OnDoubleClickListener(DoubleClickCallback callback) {
        super();
        mCallback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only finger-down events are counted, so moves and lifts never affect the tap state.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            count++;
            if (1 == count) {
                firClick = System.currentTimeMillis();
            } else if (2 == count) {
                secClick = System.currentTimeMillis();
                //两次点击小于间隔时间，视为双击
                if (secClick - firClick <interval) {//双击事件
                    if(mCallback != null) {
                        mCallback.onDoubleClick();
                    }
                    count = 0;
                    firClick = 0;
                } else {
                    firClick = secClick;
                    count = 1;
                }
                secClick = 0;
            }
        }
        // Returns true for every event, so the view consumes all touches and its own click
        // handling is never reached.
        return true;
    }
}
