// Stand-in for tabsync's TabbedListMediator: keeps a TabLayout and a RecyclerView in step. Tab i stands
// for the list position indices[i]: selecting a tab scrolls that position to the top, and scrolling the
// list selects the tab of the section at the top.
package com.ahmadhamwi.tabsync;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class TabbedListMediator {

    private final RecyclerView recyclerView;
    private final TabLayout tabLayout;
    private final List<Integer> indices;
    /** Set while a tab tap scrolls the list, so that scroll does not select other tabs on the way. */
    private boolean scrollingToTab;
    /** Set while the list selects a tab, so that selection does not scroll the list. */
    private boolean selectingFromList;
    private TabLayout.OnTabSelectedListener tabListener;
    private RecyclerView.OnScrollListener scrollListener;

    public TabbedListMediator(RecyclerView recyclerView, TabLayout tabLayout, List<Integer> indices) {
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.indices = indices;
    }

    public void attach() {
        tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!selectingFromList) scrollToTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                scrollToTab(tab.getPosition());
            }
        };
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) scrollingToTab = false;
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (!scrollingToTab) selectTabForList();
            }
        };
        tabLayout.addOnTabSelectedListener(tabListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    /** Removes the listeners that attach added. */
    public void detach() {
        tabLayout.removeOnTabSelectedListener(tabListener);
        recyclerView.removeOnScrollListener(scrollListener);
    }

    private void scrollToTab(int tab) {
        if (tab < 0 || tab >= indices.size()) return;
        scrollingToTab = true;
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(indices.get(tab));
        recyclerView.getLayoutManager().startSmoothScroll(scroller);
    }

    private void selectTabForList() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) return;
        boolean atEnd = !recyclerView.canScrollVertically(1) && !recyclerView.canScrollHorizontally(1);
        int tab = 0;
        for (int i = 0; i < indices.size(); i++) {
            if (indices.get(i) <= first || atEnd && indices.get(i) <= layoutManager.findLastVisibleItemPosition()) tab = i;
        }
        if (tab != tabLayout.getSelectedTabPosition() && tab < tabLayout.getTabCount()) {
            selectingFromList = true;
            tabLayout.selectTab(tabLayout.getTabAt(tab));
            selectingFromList = false;
        }
    }
}
