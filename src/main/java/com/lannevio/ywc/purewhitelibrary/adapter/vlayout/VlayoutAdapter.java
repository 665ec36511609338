package com.lannevio.ywc.purewhitelibrary.adapter.vlayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * Outer adapter of a vlayout list; each block is a DelegateAdapter.Adapter given to setAdapters.
 */
public class VlayoutAdapter extends DelegateAdapter {

    /**
     * Each block is laid out by this manager using the LayoutHelper that its
     * DelegateAdapter.Adapter returns from onCreateLayoutHelper.
     */
    public VlayoutAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }
}
