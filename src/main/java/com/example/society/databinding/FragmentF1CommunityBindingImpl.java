/*
 * Concrete binding for fragment_f1_community. Six view ids are given slots 1 through 6,
 * mapBindings fills a seven-slot array with the root in slot 0, and the private constructor casts
 * those slots into the base fields in alphabetical field order. No variables or observable fields
 * are bound, so the remaining methods only mark, report and clear a single dirty bit.
 */
package com.example.society.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.society.R;

public class FragmentF1CommunityBindingImpl extends FragmentF1CommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_tv_search, 1);
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.swipe_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public FragmentF1CommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root and the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentF1CommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: img takes slot 4, ll slot 3, recyclerView slot
        // 6, searchTvSearch slot 1, swipeLayout slot 5 and tvSearch slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (com.lannevio.ywc.purewhitelibrary.adapter.swipe.ScrollSwipeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while keeping nothing, so no value set here reaches a view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets under the instance lock, the same lock invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
