/*
 * Connects the privacy-settings layout to its view objects and passes every binding lifecycle call
 * on to two included layouts, one for the recycler view and one for the connection timeout. The
 * constructor maps the inflated tree into six slots using the include table and the id table. It
 * stores the root LinearLayout and then calls invalidateAll. This object's own dirty flags only
 * record that an include changed or that everything must be redone. executeBindings clears them
 * and runs each include's pending bindings, so no view here gets a value from the view model.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public
class ActivityPrivacySettingsBindingImpl extends ActivityPrivacySettingsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of six matches the slot count given to mapBindings. The view in slot 0 holds
        // the connection-timeout include, placed in slot 4, and the view in slot 1 holds the
        // recycler-view include, placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"connection_timeout_new"},
            new int[] {4},
            new int[] {com.brinora.R.layout.connection_timeout_new});
        sIncludes.setIncludes(1, 
            new String[] {"recycler_view_new"},
            new int[] {3},
            new int[] {com.brinora.R.layout.recycler_view_new});
        // These views are found by id rather than by tag: the toolbar goes into slot 2 and the
        // progress bar into slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brinora.R.id.toolbar, 2);
        sViewsWithIds.put(com.brinora.R.id.progressPrivacy, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityPrivacySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityPrivacySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which onFieldChange maps to
        // the connection-timeout and recycler-view includes. Each cast must agree with the slot
        // numbers in the two tables above.
        super(bindingComponent, root, 2
            , (com.brinora.databinding.ConnectionTimeoutNewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (com.brinora.databinding.RecyclerViewNewBinding) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.layRecylerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; this call narrows the flags to
        // 0x8 and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Passes the full invalidation down into both includes so their own bindings run again as
        // well.
        recyclerViewLayout.invalidateAll();
        connectionTimeoutId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include has any; the lock is held
            // only while this object's own flags are read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerViewLayout.hasPendingBindings()) {
            return true;
        }
        if (connectionTimeoutId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id leaves state unchanged and returns false,
        // so the caller knows it was not handled.
        if (12 == variableId) {
            setViewModel((com.brinora.viewmodel.settings.PrivacySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brinora.viewmodel.settings.PrivacySettingsViewModel ViewModel) {
        // Only stores the model: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConnectionTimeoutId((com.brinora.databinding.ConnectionTimeoutNewBinding) object, fieldId);
            case 1 :
                return onChangeRecyclerViewLayout((com.brinora.databinding.RecyclerViewNewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the include sets bit 0x1; any other field id is ignored and reports no
     * change.
     */
    private boolean onChangeConnectionTimeoutId(com.brinora.databinding.ConnectionTimeoutNewBinding ConnectionTimeoutId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerViewLayout(com.brinora.databinding.RecyclerViewNewBinding RecyclerViewLayout, int fieldId) {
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
            // Flags are cleared before the includes run, so a change raised while they execute
            // sets bits for a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(recyclerViewLayout);
        executeBindingsOn(connectionTimeoutId);
    }
    // dirty flags: 0x1 connectionTimeoutId, 0x2 recyclerViewLayout, 0x8 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        recyclerViewLayout.setLifecycleOwner(lifecycleOwner);
        connectionTimeoutId.setLifecycleOwner(lifecycleOwner);
    }
}
