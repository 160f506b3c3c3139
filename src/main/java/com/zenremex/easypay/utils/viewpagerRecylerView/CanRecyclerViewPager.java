package com.zenremex.easypay.utils.viewpagerRecylerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView used as a pager: with setOnePage(true) a fling moves one page at most and the
 * list settles on a whole page. Each settle on another page is reported to the
 * OnPageChangedListeners.
 */
public class CanRecyclerViewPager extends RecyclerView {

    public interface OnPageChangedListener {
        void OnPageChanged(int oldPage, int newPage);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnPageChangedListener> listeners = new ArrayList<>();
    private boolean onePage;
    private int currentPage;

    public CanRecyclerViewPager(@NonNull Context context) {
        super(context);
    }

    public CanRecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnePage(boolean onePage) {
        if (onePage && !this.onePage) {
            snapHelper.attachToRecyclerView(this);
        } else if (!onePage && this.onePage) {
            snapHelper.attachToRecyclerView(null);
        }
        this.onePage = onePage;
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || getLayoutManager() == null) {
            return;
        }
        View snap = snapHelper.findSnapView(getLayoutManager());
        int page = snap == null ? currentPage : getChildAdapterPosition(snap);
        if (page != NO_POSITION && page != currentPage) {
            int old = currentPage;
            currentPage = page;
            for (OnPageChangedListener listener : listeners) {
                listener.OnPageChanged(old, page);
            }
        }
    }
}
