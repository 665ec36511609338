/*
 * Wrapping flexbox that lays tag views out in rows. setAdapter hands control to the adapter, which
 * clears this layout and adds each tag through addTagView.
 */
package com.example.society.adapter.baioqian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

/**
 * 功能描述: 流式标签布局, 标签由 TagAdapter 提供
 */
public class TagFlowLayout extends FlexboxLayout {

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Wrap lets tags flow onto new lines instead of squeezing into one row.
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setAdapter(TagAdapter<?, ?> adapter) {
        adapter.addTags(this);
    }

    void addTagView(View tagView) {
        // Converts 5dp to pixels, for example 10 px at density 2.0 or 15 px at 3.0, and uses it on
        // all four sides.
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin, margin, margin);
        addView(tagView, params);
    }
}
