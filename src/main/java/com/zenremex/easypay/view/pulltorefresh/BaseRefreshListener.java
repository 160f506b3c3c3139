package com.zenremex.easypay.view.pulltorefresh;

/**
 * Callbacks of PullToRefreshLayout: onRefresh on a pull down at the top, loadMore on a pull up
 * at the bottom.
 */
public interface BaseRefreshListener {

    void onRefresh();

    void loadMore();
}
