package com.pribeza.earn.components

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls onLoadMore once the last visible item comes within visibleThreshold items of the end. It
 * then waits until the item count grows before it can fire again.
 */
abstract class RVPaginationHandler(
    private val layoutManager: RecyclerView.LayoutManager,
    private var visibleThreshold: Int = 5
) : RecyclerView.OnScrollListener() {

    // The current offset index of data you have loaded
    private var currentPage = 0
    // The total number of items in the data set after the last load
    private var previousTotalItemCount = 0;
    // True if we are still waiting for the last set of data to load.
    private var loading = true
    // Sets the starting page index
    private var startingPageIndex = 0;


    init {
        if (layoutManager is GridLayoutManager) {
            // The threshold counts items, so it is scaled to rows: 5 with 3 spans becomes 15.
            visibleThreshold *= (layoutManager as GridLayoutManager).spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            visibleThreshold *= (layoutManager as StaggeredGridLayoutManager).spanCount
        }
    }


    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        // get maximum element within the list
        return lastVisibleItemPositions.maxOrNull() ?: 0
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {


        val totalItemCount = layoutManager.itemCount

        //获取显示的最后一个的item的位置
        val lastVisibleItemPosition = when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null)
                // get maximum element within the list
                getLastVisibleItem(lastVisibleItemPositions)
            }

            is GridLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            else -> 0
        }

        // If the total item count is zero and the previous isn't, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex;
            previousTotalItemCount = totalItemCount;
            loading = totalItemCount == 0
        }
        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the current page
        // number and total item count.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;

            previousTotalItemCount = totalItemCount

        }

        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!loading && ((lastVisibleItemPosition + visibleThreshold) > totalItemCount)) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            // This blocks repeat calls from further scroll events until the item count rises.
            loading = true
        }
    }

    // 重置滚动状态, 相当于重新绑定滚动状态
    fun resetState() {
        this.currentPage = this.startingPageIndex
        this.previousTotalItemCount = 0
        this.loading = true
    }

    // Defines the process for actually loading more data based on page
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

}
