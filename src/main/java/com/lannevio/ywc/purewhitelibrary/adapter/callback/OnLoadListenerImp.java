package com.lannevio.ywc.purewhitelibrary.adapter.callback;

/**
 * Paging callbacks of a list adapter: pullUp when the load-more footer shows, loadAgain when the
 * failed footer is tapped.
 */
public interface OnLoadListenerImp {

    /**
     * pullUp arrives posted on the main thread; loadAgain runs inside the click.
     */
    void pullUp();

    void loadAgain();
}
