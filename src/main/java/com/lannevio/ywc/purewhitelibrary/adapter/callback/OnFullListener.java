package com.lannevio.ywc.purewhitelibrary.adapter.callback;

/**
 * Tap on the full-list state an adapter shows when a load leaves it empty.
 */
public interface OnFullListener {

    /**
     * Runs from the full-list state's click, only after ClickUtils.clickable passes.
     */
    void loadAgain();
}
