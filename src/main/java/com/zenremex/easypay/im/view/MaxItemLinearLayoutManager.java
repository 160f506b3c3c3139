package com.zenremex.easypay.im.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical LinearLayoutManager whose list is at most MAX_ITEMS rows high; longer lists scroll.
 */
public class MaxItemLinearLayoutManager extends LinearLayoutManager {
    private static final int MAX_ITEMS = 5;

    public MaxItemLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (getItemCount() <= MAX_ITEMS || getChildCount() == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int rowHeight = getChildAt(0).getMeasuredHeight();
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        setMeasuredDimension(getWidth() > 0 ? getWidth() : android.view.View.MeasureSpec.getSize(widthSpec), rowHeight * MAX_ITEMS);
    }
}
