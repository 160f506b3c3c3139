package com.zenremex.easypay.defaultDir;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's plain list view: a RecyclerView without overscroll glow, used in layouts and
 * adapters wherever a list is shown.
 */
public class DefaultRecyclerView extends RecyclerView {

    public DefaultRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DefaultRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
