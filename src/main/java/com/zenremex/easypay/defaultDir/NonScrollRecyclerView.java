package com.zenremex.easypay.defaultDir;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A DefaultRecyclerView whose finger scrolling can be switched off with setScrollEnabled(false);
 * programmatic scrolling still works.
 */
public class NonScrollRecyclerView extends DefaultRecyclerView {

    private boolean scrollEnabled = true;

    public NonScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NonScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return scrollEnabled && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return scrollEnabled ? super.onTouchEvent(e) : false;
    }
}
