/*
 * Implements the dashboard binding, whose only bound content is the included connection timeout
 * layout. Construction maps five slots, including the nested binding from the include declared on
 * slot 1, then invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to connectionLayout, so the two bindings refresh together. The
 * view model is stored but bound to no view here.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.brinora.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the include under slot 1 (mboundView1) puts the connection_timeout_new
        // binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"connection_timeout_new"},
            new int[] {2},
            new int[] {com.brinora.R.layout.connection_timeout_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    public final android.widget.FrameLayout mboundView1;

    public FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the nested binding is observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.brinora.databinding.ConnectionTimeoutNewBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // mboundView1 is the FrameLayout that holds the include.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag, and the nested binding is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        connectionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the nested one is dirty.
        if (connectionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id returns false.
        if (13 == variableId) {
            setViewmodel((com.brinora.viewmodel.dashboard.DashboardViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.brinora.viewmodel.dashboard.DashboardViewmodel Viewmodel) {
        // Unlike the quick tour bindings, this neither sets a flag nor requests a rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is connectionLayout; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectionLayout((com.brinora.databinding.ConnectionTimeoutNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectionLayout(com.brinora.databinding.ConnectionTimeoutNewBinding ConnectionLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole nested binding as changed; it sets 0x1 and returns true
            // so a rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes the same lifecycle.
        connectionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, since no view here depends on them; the pass
            // only runs the nested binding's own bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(connectionLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectionLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
