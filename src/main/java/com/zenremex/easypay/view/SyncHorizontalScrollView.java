package com.zenremex.easypay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that scrolls the view given to setScrollView along with it (a table's
 * header and body).
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {

    private View scrollView;

    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(View scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollView != null && scrollView.getScrollX() != l) {
            scrollView.scrollTo(l, scrollView.getScrollY());
        }
    }
}
