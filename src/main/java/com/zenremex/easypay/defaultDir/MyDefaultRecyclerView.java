package com.zenremex.easypay.defaultDir;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A DefaultRecyclerView that does not scroll on its own inside a scrolling parent, so the parent
 * scrolls the whole page.
 */
public class MyDefaultRecyclerView extends DefaultRecyclerView {

    public MyDefaultRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MyDefaultRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyDefaultRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }
}
