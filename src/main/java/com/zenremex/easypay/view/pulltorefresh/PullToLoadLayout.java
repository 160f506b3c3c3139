package com.zenremex.easypay.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A PullToRefreshLayout that only loads more (pull up at the bottom); pulling down does nothing.
 */
public class PullToLoadLayout extends PullToRefreshLayout {

    public PullToLoadLayout(Context context) {
        this(context, null);
    }

    public PullToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        canRefresh = false;
    }
}
