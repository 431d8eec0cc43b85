/*
 * Concrete binding for activity_whocan_see_me. It maps the inflated tree into a ten-slot array,
 * passes the slots to the base constructor and records pending work as bits in mDirtyFlags.
 * invalidateAll and setViewModel set bits under the object lock and call requestRebind.
 * executeBindings later takes and clears the mask, attaches the Done button's click listener after
 * a full invalidation and rebinds the included connection layout. A click on that button goes
 * through mCallback72 to _internalCallbackOnClick, which calls sendValuesToServer on the view
 * model if one is set.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinora.R;

public class ActivityWhocanSeeMeBindingImpl extends ActivityWhocanSeeMeBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size, 10, matches the slot count passed to mapBindings. setIncludes says the view in
        // slot 1 includes connection_timeout_new, and the binding for that include goes in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"connection_timeout_new"},
            new int[] {4},
            new int[] {R.layout.connection_timeout_new});
        // Maps view ids to slots for views found by id. For example, R.id.toolbar goes to slot 3,
        // which the constructor passes on as toolbar, and guideline_end goes to slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brinora.R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rightFragContainer, 5);
        sViewsWithIds.put(R.id.expandableListView, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback72;

    public ActivityWhocanSeeMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-entry array, using the include table and
        // the id table, before the main constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityWhocanSeeMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only connectionLayout, which is field 0 in
        // onFieldChange. Slots are passed in the base constructor's parameter order, so
        // guidelineEnd takes slot 9 and guidelineStart takes slot 8.
        super(bindingComponent, root, 1
            , (com.brinora.databinding.ConnectionTimeoutNewBinding) bindings[4]
            , (android.widget.Button) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ExpandableListView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Clears the lookup tags on the tagged views once mapping is done. setRootTag then ties
        // the root view to this binding, so a later bind call can find it.
        this.doneBtn.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.brinora.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first full bind is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4 instead of adding to it. 0x4 is the full-rebind bit
                // that executeBindings checks before attaching the click listener. The included
                // binding is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        connectionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending if this binding has dirty bits or the included connection layout
            // still has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (connectionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.brinora.viewmodel.whocanseeme.WCSMViewModel) variable);
        }
        else {
            // Any other variable id is rejected, and returning false tells the caller that the
            // value was not stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brinora.viewmodel.whocanseeme.WCSMViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 for the view model. executeBindings does not test this bit, but the
            // click handler reads mViewModel at click time, so a new model takes effect without
            // rebinding the listener.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers with id 12, the viewModel variable, before scheduling the
        // rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding, so its observers follow this
        // screen's lifecycle.
        connectionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included connectionLayout. Any other field id reports no
                // change.
                return onChangeConnectionLayout((com.brinora.databinding.ConnectionTimeoutNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectionLayout(com.brinora.databinding.ConnectionTimeoutNewBinding ConnectionLayout, int fieldId) {
        // Only fieldId 0 counts as a change of the included binding. It sets bit 0x1 and returns
        // true, and other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock. A change that arrives while binding sets
            // bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when bit 0x4 is set, which happens at construction and on invalidateAll. A
            // later setViewModel (bit 0x2) does not attach the listener again.
            this.doneBtn.setOnClickListener(mCallback72);
        }
        // Always runs the included binding's pending work, whatever bits were set here.
        executeBindingsOn(connectionLayout);
    }

    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brinora.viewmodel.whocanseeme.WCSMViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If no view model is set when the button is tapped, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.sendValuesToServer();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectionLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
