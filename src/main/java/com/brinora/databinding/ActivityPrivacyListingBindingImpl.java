/*
 * Implements the privacy listing binding as a shell around its two included bindings. The
 * constructor maps five slots, places the includes in slots 2 and 3, and declares two local fields
 * to watch them. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass on to both children, so the parent and its includes refresh together. A change reported by
 * either child sets that child's own dirty bit.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityPrivacyListingBindingImpl extends ActivityPrivacyListingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 is the slot count. The includes sit under the root view at index 0 and fill slots
        // 2 and 3, in the same order as the layout names and layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"recycler_view_new", "connection_timeout_new"},
            new int[] {2, 3},
            new int[] {com.brinora.R.layout.recycler_view_new, com.brinora.R.layout.connection_timeout_new});
        // Slots 1 and 4 are found by id. Slot 0, the root, is not listed and has its tag reset in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brinora.R.id.toolbar, 1);
        sViewsWithIds.put(com.brinora.R.id.listItemPosition, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrivacyListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityPrivacyListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Field 0 watches recyclerLayout and field 1 watches
        // connectionTimeout, as onFieldChange shows.
        super(bindingComponent, root, 2
            , (com.brinora.databinding.ConnectionTimeoutNewBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.brinora.databinding.RecyclerViewNewBinding) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 belong to the two includes, so the full-refresh flag moves up
                // to 0x4. Both children are invalidated too, so the whole tree rebinds.
                mDirtyFlags = 0x4L;
        }
        recyclerLayout.invalidateAll();
        connectionTimeout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the parent, even when the parent's
        // own flags are 0.
        if (recyclerLayout.hasPendingBindings()) {
            return true;
        }
        if (connectionTimeout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recyclerLayout.setLifecycleOwner(lifecycleOwner);
        connectionTimeout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerLayout((com.brinora.databinding.RecyclerViewNewBinding) object, fieldId);
            case 1 :
                return onChangeConnectionTimeout((com.brinora.databinding.ConnectionTimeoutNewBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeRecyclerLayout(com.brinora.databinding.RecyclerViewNewBinding RecyclerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a whole-binding change in recyclerLayout turns flags 0 into 0x1.
                    // Returning true reports that the change affects this binding; any other field
                    // id returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectionTimeout(com.brinora.databinding.ConnectionTimeoutNewBinding ConnectionTimeout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings after the parent's flags are cleared, recycler layout
        // first, then connection timeout.
        executeBindingsOn(recyclerLayout);
        executeBindingsOn(connectionTimeout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerLayout
        flag 1 (0x2L): connectionTimeout
        flag 2 (0x4L): null
    flag mapping end*/
}
