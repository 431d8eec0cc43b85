/*
 * Connects the feedback layout's submit button and connection-timeout view to
 * QuickTourViewModel.ClickActions through two click listeners. The constructor locates the views
 * with mapBindings and clears their mapping tags. It then builds the listeners and calls
 * invalidateAll, which sets flag 0x2 and schedules executeBindings to attach the listeners once.
 * Each click enters _internalCallbackOnClick with a source id and reads mViewModel at that moment,
 * so swapping the view model needs no rebinding. mDirtyFlags, changed only under
 * synchronized(this), is the state shared between the setters and the binding pass.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinora.R;

public class FeedbackBindingImpl extends FeedbackBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and
        // feedbacksubmit, are absent here because they are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.connection_timeout_id, 2);
        sViewsWithIds.put(com.brinora.R.id.textView1, 3);
        sViewsWithIds.put(com.brinora.R.id.feedbackdesc, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback85;
    public final android.view.View.OnClickListener mCallback84;

    public FeedbackBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: slot 0 is the root, 1 feedbacksubmit, 2 connectionTimeoutId, 3
        // textView1 and 4 feedbackdesc.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.brinora.helpers.CustomEditText) bindings[4]
            , (com.brinora.helpers.CustomButton) bindings[1]
            , (com.brinora.helpers.CustomTextView) bindings[3]
            );
        // The mapping tag is no longer needed once the view sits in its field, so it is cleared
        // here and on the root below.
        this.feedbacksubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.brinora.generated.callback.OnClickListener(this, 2);
        mCallback84 = new com.brinora.generated.callback.OnClickListener(this, 1);
        // Must run after both listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setViewModel is dropped. Nothing
                // is lost, because executeBindings only acts on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so a fresh binding reports pending work until its first
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout. A non-null value of the wrong type under id 12 throws ClassCastException at the
        // cast.
        if (12 == variableId) {
            setViewModel((com.brinora.viewmodel.quicktour.QuickTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brinora.viewmodel.quicktour.QuickTourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after the first pass the flags are 0. This makes them 0x1, and
            // executeBindings then skips the listener block because 0x2 is clear. That is fine,
            // because the listeners read mViewModel on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter that runs during the pass
            // re-marks the flags for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, including the constructor's call. The listeners never
        // change, so attaching them once per invalidation is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.connectionTimeoutId.setOnClickListener(mCallback85);
            this.feedbacksubmit.setOnClickListener(mCallback84);
        }
    }
    // callback impls
    // source 1: feedbacksubmit, source 2: connectionTimeoutId
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases run the same null-checked call and pass the clicked view itself to
        // ClickActions.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brinora.viewmodel.quicktour.QuickTourViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // Copying mViewModel into a local first means a concurrent setViewModel cannot
                // null it between the check and the call.
                viewModelJavaLangObjectNull = (viewModel != null);
                // A click made before any view model is set is dropped silently.
                if (viewModelJavaLangObjectNull) {



                    viewModel.ClickActions(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brinora.viewmodel.quicktour.QuickTourViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.ClickActions(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
