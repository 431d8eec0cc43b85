/*
 * Attaches a single click listener, on the connection-timeout view, that forwards taps to
 * QuickTourViewModel.ClickActions. The constructor maps eight views and uses the root
 * ConstraintLayout itself as maincons. It then builds the listener and calls invalidateAll, so the
 * first executeBindings attaches it. Because there is only one source, _internalCallbackOnClick
 * ignores sourceId and calls the current view model when one is set.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinora.R;

public class FragmentBranchLocatorBindingImpl extends FragmentBranchLocatorBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // connectionTimeoutId is found by id in slot 1 even though it carries a listener; only the
        // root, slot 0, is located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.connection_timeout_id, 1);
        sViewsWithIds.put(com.brinora.R.id.layBranchList, 2);
        sViewsWithIds.put(com.brinora.R.id.tvHead, 3);
        sViewsWithIds.put(com.brinora.R.id.lvBranchList, 4);
        sViewsWithIds.put(com.brinora.R.id.WebviewBranch, 5);
        sViewsWithIds.put(com.brinora.R.id.frameLayout, 6);
        sViewsWithIds.put(com.brinora.R.id.progressBranch, 7);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback65;

    public FragmentBranchLocatorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 for the root, then 1 to 7 as listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentBranchLocatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] goes straight into maincons, so this class keeps no separate root field.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ListView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[7]
            , (com.brinora.helpers.CustomTextView) bindings[3]
            );
        // Clears the root's mapping tag, since the view is now held in maincons.
        this.maincons.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.brinora.generated.callback.OnClickListener(this, 1);
        // Runs last so that the pass it schedules finds mCallback65 already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, which is harmless because only 0x2 leads to work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The flags start as all ones, so this stays true until the first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only accepted id, the same one setViewModel passes to notifyPropertyChanged;
        // other ids return false.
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
            // Example: from 0 this gives 0x1, and executeBindings skips the attach block. That is
            // fine, because the listener reads mViewModel on each click.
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
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the listener is attached once per invalidation,
        // including the one in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            this.connectionTimeoutId.setOnClickListener(mCallback65);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brinora.viewmodel.quicktour.QuickTourViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The local copy stops a concurrent setViewModel from nulling the reference between the
        // check and the call.
        viewModelJavaLangObjectNull = (viewModel != null);
        // If no view model has been set yet, the tap is dropped.
        if (viewModelJavaLangObjectNull) {



            viewModel.ClickActions(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
