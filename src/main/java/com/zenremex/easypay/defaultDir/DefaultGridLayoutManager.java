package com.zenremex.easypay.defaultDir;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's GridLayoutManager; like DefaultLinearLayoutManager it drops a layout pass that meets
 * an adapter changed under it instead of crashing.
 */
public class DefaultGridLayoutManager extends GridLayoutManager {

    public DefaultGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
