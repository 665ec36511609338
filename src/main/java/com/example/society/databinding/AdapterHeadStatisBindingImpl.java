/*
 * Produces the seven-TextView binding by looking up views once through a slot table and handing
 * them to the parent in a fixed order. mapBindings fills an eight-entry array, and the private
 * constructor casts each entry, clears the tag on slot 0, tags the root with this binding and then
 * marks it dirty. Because no expressions are bound here, setVariable, onFieldChange and
 * executeBindings do no work beyond their flag bookkeeping.
 */
package com.example.society.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.society.R;

public class AdapterHeadStatisBindingImpl extends AdapterHeadStatisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_time_start and tv_time_end hold slots 1 and 2, yet the constructor below passes them
        // as its final two parameters, since its parameters run in field-name order.
        sViewsWithIds.put(R.id.tv_time_start, 1);
        sViewsWithIds.put(R.id.tv_time_end, 2);
        sViewsWithIds.put(R.id.tv_area, 3);
        sViewsWithIds.put(R.id.tv_select_company, 4);
        sViewsWithIds.put(R.id.tv_select_village, 5);
        sViewsWithIds.put(R.id.tv_county_sum, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
    }

    public AdapterHeadStatisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterHeadStatisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For instance, tv_area's slot 3 feeds the first parameter, tvArea, and tv_name's slot 7
        // feeds the third, tvName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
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

    /**
     * Nothing to evaluate, so only the flag is reset, making hasPendingBindings false until the
     * next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
