package com.lannevio.ywc.purewhitelibrary.adapter.ptr.callback;

/**
 * Pull-down refresh callback.
 */
public interface PtrLoadListener {

    /**
     * Called when the user pulls the list down to refresh.
     */
    void pullDown();
}
