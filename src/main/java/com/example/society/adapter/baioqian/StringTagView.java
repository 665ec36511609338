/*
 * A single tappable tag: a FrameLayout that holds one centred TextView. The TextView shows the
 * name of a CommunityTagAllListBean.DataBean, or String.valueOf for any other item. The selected
 * flag and the four style values live here, and every setter repaints through refresh, so they can
 * be set in any order, before or after setItemSelected.
 */
package com.example.society.adapter.baioqian;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.society.base.community.CommunityTagAllListBean;

/**
 * 功能描述: 单个标签, 显示标签名; tapping is handled by TagAdapter, which switches the
 * default/selected background and text colour here.
 */
public class StringTagView extends FrameLayout {
    private TextView textView;
    /**
     * The raw item is kept so that adapters can compare this tag against the items they stored as
     * selected.
     */
    private Object item;
    private boolean itemSelected;
    /**
     * These hold drawable resource ids, and 0 means the background is left as it is.
     */
    private int itemDefaultDrawable;
    private int itemSelectDrawable;
    /**
     * These hold ARGB colour ints; until a setter runs they stay 0, which paints fully transparent
     * text.
     */
    private int itemDefaultTextColor;
    private int itemSelectTextColor;

    public StringTagView(Context context) {
        super(context);
        textView = new TextView(context);
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TextView getTextView() {
        return textView;
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
        // A null item shows the text "null", because String.valueOf on a null Object returns that
        // string.
        textView.setText(item instanceof CommunityTagAllListBean.DataBean ? ((CommunityTagAllListBean.DataBean) item).name : String.valueOf(item));
    }

    public void setItemDefaultDrawable(int itemDefaultDrawable) {
        this.itemDefaultDrawable = itemDefaultDrawable;
        refresh();
    }

    public void setItemSelectDrawable(int itemSelectDrawable) {
        this.itemSelectDrawable = itemSelectDrawable;
        refresh();
    }

    public void setItemDefaultTextColor(int itemDefaultTextColor) {
        this.itemDefaultTextColor = itemDefaultTextColor;
        refresh();
    }

    public void setItemSelectTextColor(int itemSelectTextColor) {
        this.itemSelectTextColor = itemSelectTextColor;
        refresh();
    }

    public boolean isItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
        refresh();
    }

    /**
     * Picks the pair of style values for the current state and applies it; it runs after every
     * state or style change.
     */
    private void refresh() {
        int drawable = itemSelected ? itemSelectDrawable : itemDefaultDrawable;
        // Skipping 0 leaves the old background in place, so moving to a state whose drawable is
        // unset does not clear the previous one.
        if (drawable != 0) {
            setBackgroundResource(drawable);
        }
        textView.setTextColor(itemSelected ? itemSelectTextColor : itemDefaultTextColor);
    }
}
