package com.zenremex.easypay.utils.video;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a thin gap around every cell of a grid.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public DividerGridItemDecoration(Context context) {
        space = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
