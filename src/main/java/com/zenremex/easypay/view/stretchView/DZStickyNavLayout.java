package com.zenremex.easypay.view.stretchView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Wraps a horizontal list. Dragging further left once the list shows its end, by more than
 * 60 dp, calls OnStartActivity (open the full page).
 */
public class DZStickyNavLayout extends LinearLayout {

    public interface OnStartActivity {
        void onStart();
    }

    private OnStartActivity onStartActivity;
    private float downX;

    public DZStickyNavLayout(Context context) {
        super(context);
    }

    public DZStickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStartActivity(OnStartActivity onStartActivity) {
        this.onStartActivity = onStartActivity;
    }

    private boolean atEnd() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return child == null || !child.canScrollHorizontally(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return downX - ev.getX() > 0 && atEnd() && onStartActivity != null;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP
                && downX - ev.getX() > 60 * getResources().getDisplayMetrics().density
                && onStartActivity != null) {
            onStartActivity.onStart();
        }
        return true;
    }
}
