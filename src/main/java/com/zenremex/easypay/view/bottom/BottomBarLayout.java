package com.zenremex.easypay.view.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A bottom tab bar for a ViewPager: setViewPager makes one BottomBarItem per page (titled by
 * the page titles). A tap selects the tab and its page and tells the OnItemSelectedListener.
 */
public class BottomBarLayout extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);

        /**
         * For a tab that needs a logged-in user; this bar never calls it itself.
         */
        default void onUserNotLogin(int position, int previousPosition) {
        }
    }

    private ViewPager viewPager;
    private boolean smoothScroll = true;
    private int currentItem;
    private OnItemSelectedListener onItemSelectedListener;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            BottomBarItem item = new BottomBarItem(getContext(), adapter.getPageTitle(i));
            final int position = i;
            item.setOnClickListener(v -> setCurrentItem(position));
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        changeTabState(viewPager.getCurrentItem());
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Selects the tab and its page, and tells the listener.
     */
    public void setCurrentItem(int position) {
        int previous = currentItem;
        changeTabState(position);
        if (viewPager != null) {
            viewPager.setCurrentItem(position, smoothScroll);
        }
        if (onItemSelectedListener != null && position < getChildCount()) {
            onItemSelectedListener.onItemSelected((BottomBarItem) getChildAt(position), previous, position);
        }
    }

    /**
     * Marks the tab at position as selected, without changing the page.
     */
    public void changeTabState(int position) {
        currentItem = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((BottomBarItem) getChildAt(i)).setStatus(i == position);
        }
    }

    public void setUnread(int position, int count) {
        if (position < getChildCount()) {
            ((BottomBarItem) getChildAt(position)).setUnread(count);
        }
    }

    public void showNotify(int position) {
        if (position < getChildCount()) {
            ((BottomBarItem) getChildAt(position)).setNotify(true);
        }
    }

    public void hideNotify(int position) {
        if (position < getChildCount()) {
            ((BottomBarItem) getChildAt(position)).setNotify(false);
        }
    }
}
