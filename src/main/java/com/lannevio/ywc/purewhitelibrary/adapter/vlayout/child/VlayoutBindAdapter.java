/*
 * Binds one vlayout block of rows, each inflated through data binding from a layout registered
 * with addLayout under a view-type key. getItemCount and getItemViewType forward to the
 * overridable obtianDataCount and obtianDataType, onCreateViewHolder inflates the layout
 * registered for the chosen key, and onBindViewHolder hands each row with its item to the
 * subclass's onData. mData is the single store, filled by the constructor, flush and flushT and
 * read by obtain. Subclasses must register every key obtianDataType can return before rows are
 * created.
 */
package com.lannevio.ywc.purewhitelibrary.adapter.vlayout.child;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.config.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One block of a vlayout list over data-bound rows. Layouts are registered under view-type keys;
 * obtianDataType picks the key of each row (by default the first registered one). When the count
 * exceeds the data, onData gets null for the extra rows.
 */
public abstract class VlayoutBindAdapter<T> extends DelegateAdapter.Adapter<BindHolder> {
    /**
     * Owned list; obtainData hands out this same instance, so changes made through it reach the
     * adapter only after the caller notifies it.
     */
    private final List<T> mData = new ArrayList<>();
    /**
     * Maps view type to layout resource; SparseIntArray keeps its keys sorted ascending, which
     * decides the default type below.
     */
    private final SparseIntArray layouts = new SparseIntArray();
    private boolean itemClick;
    protected OnItemListener onItemListener;

    public VlayoutBindAdapter() {
    }

    public VlayoutBindAdapter(List<T> data) {
        if (data != null) {
            mData.addAll(data);
        }
    }

    protected void addLayout(int viewType, int layoutRes) {
        layouts.put(viewType, layoutRes);
    }

    protected abstract void onData(BindHolder holder, int position, T bean);

    public int obtianDataCount() {
        return mData.size();
    }

    /**
     * The default is the smallest registered key, not the first one added: after addLayout(5, a)
     * and addLayout(2, b) every row gets type 2. With no layouts it returns 0.
     */
    protected int obtianDataType(int position) {
        return layouts.size() > 0 ? layouts.keyAt(0) : 0;
    }

    public List<T> obtainData() {
        return mData;
    }

    public T obtain(int position) {
        // Positions past the data yield null, so onData must accept null when obtianDataCount is
        // overridden to exceed the list size.
        return position < mData.size() ? mData.get(position) : null;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * true makes a tap on a whole row reach the OnItemListener.
     */
    public void setItemClick(boolean itemClick) {
        this.itemClick = itemClick;
    }

    public void flush(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Makes t the single item (null empties the block).
     */
    public void flushT(T t) {
        mData.clear();
        if (t != null) {
            mData.add(t);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return obtianDataCount();
    }

    @Override
    public int getItemViewType(int position) {
        return obtianDataType(position);
    }

    @NonNull
    @Override
    public BindHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A type with no registered layout makes layouts.get return 0, so every type
        // obtianDataType returns needs an addLayout entry.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layouts.get(viewType), parent, false);
        return new BindHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindHolder holder, final int position) {
        // The row listener is attached only when both the switch and a listener are set;
        // ClickUtils then drops repeat taps on the same row view within its interval.
        if (itemClick && onItemListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.clickable(v)) {
                        // position is the value captured when this row was bound.
                        onItemListener.onClick(VlayoutBindAdapter.this, v, position, true);
                    }
                }
            });
        }
        onData(holder, position, obtain(position));
    }
}
