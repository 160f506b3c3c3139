package com.zenremex.easypay.circle.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid that does not scroll by itself, so a wrap_content list shows all its rows inside a scrolling
 * page.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
