package com.zenremex.easypay.defaultDir;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's LinearLayoutManager. Adapters are often refreshed while a layout pass runs; the
 * resulting "inconsistency detected" crash is caught here and the pass is dropped.
 */
public class DefaultLinearLayoutManager extends LinearLayoutManager {

    public DefaultLinearLayoutManager(Context context) {
        super(context);
    }

    public DefaultLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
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
