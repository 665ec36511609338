/*
 * Adds one fixed section to the home list: a single row of type 4, inflated from a static layout
 * and placed by a linear layout helper, that binds no data.
 */
package com.example.society.ui.fragment.home.adapter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.example.society.R;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.adapter.vlayout.child.VlayoutBindAdapter;

public class Home7Adapter extends VlayoutBindAdapter<String> {
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }


    public Home7Adapter() {
        addLayout(4, R.layout.home_7_adapter);
    }

    /**
     * This value must match the key given to addLayout in the constructor, or the row would not be
     * inflated from home_7_adapter.
     */
    @Override
    protected int obtianDataType(int position) {
        return 4;
    }

    @Override
    public int obtianDataCount() {
        return 1;
    }

    @Override
    protected void onData(BindHolder bindHolder, int position, String bean) {

    }
}
