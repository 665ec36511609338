/*
 * Base for multi-select tag adapters: subclasses build each tag view, and this class wires clicks
 * and keeps the selection. TagFlowLayout.setAdapter calls addTags, which empties the layout and
 * the selection list, then adds one clickable view for each item that checkIsItemNull lets
 * through. Each click flips that view's state, adds or removes the item in selectItems and hands a
 * copy of the list to the listener, if one is set.
 */
package com.example.society.adapter.baioqian;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 标签适配器 (多选). Makes one tag view per item for a TagFlowLayout; every tap
 * toggles the tag and reports the whole current selection.
 */
public abstract class TagAdapter<V extends StringTagView, T> {
    private Context context;
    private List<T> dataList;
    /**
     * Holds the selected items in tap order; addTags resets it whenever it rebuilds the views.
     */
    private List<T> selectItems = new ArrayList<>();
    /**
     * May stay null; taps still toggle and track the selection, they just report nothing.
     */
    private OnFlexboxSubscribeListener<T> onSubscribeListener;
    /**
     * Drawable resource ids (0 = none) and text colours for default and selected tags.
     */
    protected int itemDefaultDrawable = 0;
    protected int itemSelectDrawable = 0;
    protected int itemDefaultTextColor = Color.parseColor("#666666");
    protected int itemSelectTextColor = Color.parseColor("#1E88E5");

    public TagAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Used on deselect to find which stored entries belong to the tapped view.
     */
    protected abstract boolean checkIsItemSame(V tagView, T item);

    /**
     * Returns true for items that should get no tag view at all.
     */
    protected abstract boolean checkIsItemNull(T item);

    /**
     * Builds and styles the view for one item; the adapter adds the click handling and placement.
     */
    protected abstract V addTag(T item);

    public Context getContext() {
        return context;
    }

    public void setOnSubscribeListener(OnFlexboxSubscribeListener<T> onSubscribeListener) {
        this.onSubscribeListener = onSubscribeListener;
    }

    /**
     * Fills the layout with a tag view for every non-empty item.
     */
    void addTags(TagFlowLayout layout) {
        layout.removeAllViews();
        // Clearing here keeps items selected on the discarded views from being reported again.
        selectItems.clear();
        if (dataList == null) {
            return;
        }
        for (final T item : dataList) {
            if (checkIsItemNull(item)) {
                continue;
            }
            final V tagView = addTag(item);
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(tagView, item);
                }
            });
            layout.addTagView(tagView);
        }
    }

    private void onTagClick(V tagView, T item) {
        // The view's own flag decides whether this tap selects or deselects, not the list.
        boolean selected = !tagView.isItemSelected();
        tagView.setItemSelected(selected);
        if (selected) {
            selectItems.add(item);
        } else {
            // Walks backwards so that remove(i) does not shift entries not yet checked; every
            // match is removed, which covers duplicates.
            for (int i = selectItems.size() - 1; i >= 0; i--) {
                if (checkIsItemSame(tagView, selectItems.get(i))) {
                    selectItems.remove(i);
                }
            }
        }
        if (onSubscribeListener != null) {
            // A copy is passed, so the listener cannot change selectItems.
            onSubscribeListener.onSubscribe(new ArrayList<>(selectItems));
        }
    }
}
