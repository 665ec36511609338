package com.lannevio.ywc.purewhitelibrary.adapter.swipe;

/**
 * Pull-down refresh of a ScrollSwipeLayout.
 */
public interface SwipLoadListener {

    /**
     * Runs on the main thread from SwipeRefreshLayout's refresh callback.
     */
    void pullDown();
}
