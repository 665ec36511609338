/*
 * Plain GridLayoutManager subclass that adds no behavior. Its single constructor passes the span
 * count, orientation and reverse flag straight through.
 */
package com.example.society.image;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 功能描述: 图片选择网格的 GridLayoutManager
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
