/*
 * Implements the branches screen binding with no data bound to any view. The constructor maps a
 * two-slot tree (root and appbar), clears their tags, attaches the binding to the root and marks
 * it dirty. executeBindings has nothing to apply and only clears the flags. Bit 0x1 stands for the
 * view model and 0x2 for a full refresh.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityOurBranchesBindingImpl extends ActivityOurBranchesBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, both mapped views are found without an id, which is why both have
        // their tags reset in the constructor.
        sViewsWithIds = null;
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityOurBranchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the slot count: slot 0 is the root and slot 1 the appbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityOurBranchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            );
        this.appbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 12 is the binding id of "viewModel"
        if (12 == variableId) {
            setViewModel((com.brinora.viewmodel.quicktour.QuickTourViewModel) variable);
        }
        else {
            // Only id 12 is accepted; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.brinora.viewmodel.quicktour.QuickTourViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind here, so hasPendingBindings turns false right
        // after it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
