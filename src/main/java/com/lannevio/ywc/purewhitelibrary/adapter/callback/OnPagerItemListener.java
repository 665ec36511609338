package com.lannevio.ywc.purewhitelibrary.adapter.callback;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Click on a page of a pager adapter; position is the data position.
 */
public interface OnPagerItemListener {

    /**
     * Same shape as OnItemListener, with a PagerAdapter in place of a RecyclerView adapter.
     */
    void onClick(PagerAdapter adapter, View v, int position, boolean isData);
}
