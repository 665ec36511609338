/*
 * Builds the list-item binding from an already inflated root. The static table assigns each of the
 * eleven view ids an array slot, mapBindings walks the view tree once and drops each view into its
 * slot, and the private constructor casts the slots and passes them to the parent in its parameter
 * order. After that the binding runs the standard dirty-flag cycle, but since nothing is bound,
 * executeBindings only resets the flag.
 */
package com.example.society.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.society.R;

public class AdapterDynamiclistBindingImpl extends AdapterDynamiclistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are fixed by this table; slot 0 is kept for the root, which is why
        // mapBindings below gets a size of 12.
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.head_iv, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_zhiding, 5);
        sViewsWithIds.put(R.id.tv_title_name, 6);
        sViewsWithIds.put(R.id.expand_textview, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.tv_clock, 9);
        sViewsWithIds.put(R.id.tv_info, 10);
        sViewsWithIds.put(R.id.tv_like, 11);
    }

    public AdapterDynamiclistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterDynamiclistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers and parameter order differ: expand_textview has slot 7 and is the first
        // parameter, head_iv has slot 2 and is second, tv_zhiding has slot 5 and is last, so each
        // cast must keep its index in step with the table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins as all 64 bits set, which is non-zero, so hasPendingBindings reports work; the
     * constructor's invalidateAll then sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
