/*
 * Base adapter for an endless, auto-scrolling carousel. It reports Integer.MAX_VALUE items while
 * the subclass has any real items, starts the list near the middle, and maps adapter positions
 * back to real ones with getActualPosition. A main-thread Handler reposts scrollRunnable after
 * each step, and each step smooth-scrolls one item forward. attachToRecyclerView must run first,
 * because it stores the RecyclerView and the repeat delay.
 */
package com.peldevo.module.components;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoopingAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private RecyclerView recyclerView;
    private int currentPosition = 0;
    private final Handler scrollHandler = new Handler(Looper.getMainLooper());
    private long autoScrollDelay;

    private void smoothScrollToPositionWithOffset(int targetPosition) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) return;

        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START; // 横向滚动生效
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // This value is milliseconds per pixel, so one inch of travel takes 100 ms at any
                // screen density.
                return 100f / displayMetrics.densityDpi; // 数值越大速度越慢
            }
        };

        smoothScroller.setTargetPosition(targetPosition);
        recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
    }

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            int count = getActualItemCount();
            if (count > 0) {
                // Takes the first visible position when it is known, so after a manual swipe the
                // next step goes to the item after the one shown.
                if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    int visible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (visible != RecyclerView.NO_POSITION) currentPosition = visible;
                }
                currentPosition++;
                if (recyclerView != null) {
                    smoothScrollToPositionWithOffset(currentPosition);
                }
                // The repeat uses the delay read in attachToRecyclerView; only the first run waits
                // getInitialScrollDelay.
                scrollHandler.postDelayed(this, autoScrollDelay);
            }
        }
    };

    protected long getAutoScrollDelay() {
        return 3000; // default 3s
    }

    @Override
    public int getItemCount() {
        // Zero real items gives 0, so an empty carousel shows nothing instead of an endless list.
        return getActualItemCount() > 0 ? Integer.MAX_VALUE : 0;
    }

    public abstract int getActualItemCount();

    protected long getInitialScrollDelay() {
        return getAutoScrollDelay();
    }

    public int getActualPosition(int position) {
        int len = getActualItemCount();
        // Example: with 5 items, position 1073741822 maps to 2.
        return len > 0 ? position % len : 0;
    }

    public void attachToRecyclerView(RecyclerView rv) {
        this.recyclerView = rv;
        this.autoScrollDelay = getAutoScrollDelay();
        int len = getActualItemCount();
        if (len > 0) {
            int middle = Integer.MAX_VALUE / 2;
            // With 5 items, middle is 1073741823 and offset is 3, so the start 1073741820 is a
            // multiple of 5 and the first item shown is real item 0.
            int offset = middle % len;
            currentPosition = middle - offset;
            rv.scrollToPosition(currentPosition);
        }
    }

    public void startAutoScroll() {
        stopAutoScroll(); // 防止重复任务
        int len = getActualItemCount();
        if (len > 0) {
            scrollHandler.postDelayed(scrollRunnable, getInitialScrollDelay());
        }
    }

    public void stopAutoScroll() {
        scrollHandler.removeCallbacks(scrollRunnable);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView rv) {
        super.onDetachedFromRecyclerView(rv);
        stopAutoScroll();
        // Once this is cleared, a later startAutoScroll only advances currentPosition, without
        // scrolling, until the adapter is attached again.
        recyclerView = null;
    }
}
