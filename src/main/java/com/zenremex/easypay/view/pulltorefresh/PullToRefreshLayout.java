package com.zenremex.easypay.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps a scrolling child. A pull down while the child is at its top calls
 * BaseRefreshListener.onRefresh; a pull up while it is at its bottom calls loadMore, if load
 * more is enabled. Each call waits for finishRefresh/finishLoadMore before it can come again.
 */
public class PullToRefreshLayout extends FrameLayout {

    private final int touchSlop;
    private float downY;
    private boolean refreshing;
    private boolean loading;
    boolean canRefresh = true;
    private boolean canLoadMore = true;
    private BaseRefreshListener refreshListener;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loading = false;
    }

    private View target() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View child = target();
                if (dy > touchSlop && (child == null || !child.canScrollVertically(-1))) {
                    return canRefresh && !refreshing && refreshListener != null;
                }
                if (dy < -touchSlop && (child == null || !child.canScrollVertically(1))) {
                    return canLoadMore && !loading && refreshListener != null;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (refreshListener == null) {
                    break;
                }
                if (dy > touchSlop && canRefresh && !refreshing) {
                    refreshing = true;
                    refreshListener.onRefresh();
                } else if (dy < -touchSlop && canLoadMore && !loading) {
                    loading = true;
                    refreshListener.loadMore();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
