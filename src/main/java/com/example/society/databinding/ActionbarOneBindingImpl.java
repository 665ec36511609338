/*
 * Concrete actionbar_one binding that locates its root and twelve id-bearing children in one
 * mapBindings pass and hands them to the parent constructor. The id table assigns slots 1 to 12;
 * slot 0 is the root FrameLayout, which has no entry. With no variables or observed fields,
 * mDirtyFlags carries only bit 0x1, which invalidateAll sets and executeBindings clears without
 * touching any view. The including ActionScrollRecBindingImpl calls invalidateAll,
 * hasPendingBindings and setLifecycleOwner on this object, and passes it to executeBindingsOn.
 */
package com.example.society.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.society.R;

public class ActionbarOneBindingImpl extends ActionbarOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot that the constructor casts by number: left_img is slot 1 and
        // becomes leftImg, while center_text is slot 3 and becomes centerText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_img, 1);
        sViewsWithIds.put(R.id.left_text, 2);
        sViewsWithIds.put(R.id.center_text, 3);
        sViewsWithIds.put(R.id.right_img, 4);
        sViewsWithIds.put(R.id.img_infor, 5);
        sViewsWithIds.put(R.id.tv_info_size, 6);
        sViewsWithIds.put(R.id.sound_ext, 7);
        sViewsWithIds.put(R.id.info, 8);
        sViewsWithIds.put(R.id.fankui, 9);
        sViewsWithIds.put(R.id.right_text, 10);
        sViewsWithIds.put(R.id.right_dele, 11);
        sViewsWithIds.put(R.id.right_fabu, 12);
    }

    public ActionbarOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActionbarOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots are read out of
        // sequence; bindings[9], fankui, comes third.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // barLayout is the root in slot 0; its tag is cleared before setRootTag stores this
        // binding on root.
        this.barLayout.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag snapshot and reset happen under the lock, so a concurrent invalidateAll is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
