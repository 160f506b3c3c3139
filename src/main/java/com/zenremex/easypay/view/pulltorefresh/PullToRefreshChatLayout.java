package com.zenremex.easypay.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps a chat's message list. A pull down while the list is at its top calls
 * RefreshListener.onRefresh (to load older messages); no new call comes until finishRefresh.
 */
public class PullToRefreshChatLayout extends FrameLayout {

    public interface RefreshListener {
        void onRefresh();
    }

    private final int touchSlop;
    private float downY;
    private boolean refreshing;
    private RefreshListener listener;

    public PullToRefreshChatLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(RefreshListener listener) {
        this.listener = listener;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View child = getChildCount() > 0 ? getChildAt(0) : null;
            return ev.getY() - downY > touchSlop && !refreshing && listener != null
                    && (child == null || !child.canScrollVertically(-1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            if (ev.getY() - downY > touchSlop && !refreshing && listener != null) {
                refreshing = true;
                listener.onRefresh();
            }
            return true;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN || ev.getActionMasked() == MotionEvent.ACTION_MOVE
                || super.onTouchEvent(ev);
    }
}
