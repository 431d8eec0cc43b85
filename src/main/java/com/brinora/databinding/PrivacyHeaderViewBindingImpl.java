/*
 * Binds a layout whose only mapped view is one TextView, exposed as headerView, and which declares
 * no variables. Construction maps the view tree, clears the binding tag on that view and marks
 * every binding dirty. It then schedules a rebind. executeBindings only clears the dirty bits
 * because there is nothing to write.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PrivacyHeaderViewBindingImpl extends PrivacyHeaderViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public PrivacyHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The bindings array has one slot because the header text view at index 0 is the only view
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public PrivacyHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.headerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1, the whole-layout bit, exists, so the flags are replaced here
                // instead of ORed.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
