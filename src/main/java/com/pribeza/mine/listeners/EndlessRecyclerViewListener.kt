/*
 * Scroll listener that asks a subclass for the next page when the user nears the end of a list. It
 * tracks the item count seen so far and a loading flag. The flag is cleared only when the count
 * grows, so a request is made at most once until new items arrive. A smaller count, or resetState,
 * restarts paging from page 0.
 */
package com.pribeza.mine.listeners

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessRecyclerViewListener(
    private val layoutManager: RecyclerView.LayoutManager,
    visibleThreshold: Int = 5
) : RecyclerView.OnScrollListener() {

    private var currentPage = 0
    private var previousTotalItemCount = 0
    /**
     * Starts true, so no request is made until the first batch of items arrives.
     */
    private var loading = true
    private val startingPageIndex = 0

    private var visibleThreshold = visibleThreshold
    /**
     * Grids count the threshold in items, so it is scaled to rows. For example, 5 with 3 spans
     * gives 15.
     */
    init {
        when (layoutManager) {
            is GridLayoutManager -> this.visibleThreshold *= layoutManager.spanCount
            is StaggeredGridLayoutManager -> this.visibleThreshold *= layoutManager.spanCount
        }
    }

    /**
     * Staggered grids report one position per span, and the largest is the furthest down. An empty
     * array yields 0.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        return lastVisibleItemPositions.maxOrNull() ?: 0
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount

        val lastVisibleItemPosition = when (layoutManager) {
            is StaggeredGridLayoutManager -> getLastVisibleItem(layoutManager.findLastVisibleItemPositions(null))
            is GridLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            else -> 0
        }

        // 如果列表数据变少（例如被清空），重置分页状态
        if (totalItemCount < previousTotalItemCount) {
            // Loading is set again only if the list is now empty. A shrunk but non-empty list can
            // trigger a load on this same scroll.
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            loading = totalItemCount == 0
        }

        // For example, with previous 0, a first batch of 20 clears loading and records 20.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // With threshold 5 and 20 items, last visible 16 gives 21 > 20, so page 1 is requested. If
        // that load adds nothing, no further request is made until the count changes or resetState
        // is called.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            loading = true
        }
    }

    /**
     * The first call gets page 1, because the page counter is incremented before the call.
     */
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

    /**
     * Call when replacing the list's data so paging starts over.
     */
    fun resetState() {
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        loading = true
    }
}
