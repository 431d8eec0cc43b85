/*
 * Binds the layout declared above and wires one button to the view model. The constructor fills a
 * 19-slot array from the view tree, stores the views, creates a click callback with source id 1
 * and schedules a first pass. executeBindings attaches that callback to btnGetTouch only when the
 * invalidate-all bit is set. A later click reaches _internalCallbackOnClick, which forwards the
 * view to the current view model's ClickActions.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;

public class FragmentServicesKnowmoreBindingImpl extends FragmentServicesKnowmoreBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 18 are found by id; slot 0 is the CoordinatorLayout root and slots 1 and 2
        // the app bar and button, found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layHead, 3);
        sViewsWithIds.put(R.id.tvHead1, 4);
        sViewsWithIds.put(R.id.tvHead2, 5);
        sViewsWithIds.put(R.id.ivImageLine, 6);
        sViewsWithIds.put(R.id.ivChild1, 7);
        sViewsWithIds.put(R.id.tvChildHead1, 8);
        sViewsWithIds.put(R.id.tvChildDesc1, 9);
        sViewsWithIds.put(R.id.ivChild2, 10);
        sViewsWithIds.put(R.id.tvChildHead2, 11);
        sViewsWithIds.put(R.id.tvChildDesc2, 12);
        sViewsWithIds.put(R.id.ivChild3, 13);
        sViewsWithIds.put(R.id.tvChildHead3, 14);
        sViewsWithIds.put(R.id.tvChildDesc3, 15);
        sViewsWithIds.put(R.id.ivChild4, 16);
        sViewsWithIds.put(R.id.tvChildHead4, 17);
        sViewsWithIds.put(R.id.tvChildDesc4, 18);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback53;

    public FragmentServicesKnowmoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentServicesKnowmoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.brinora.helpers.CustomButton) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.appbar.setTag(null);
        this.btnGetTouch.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.brinora.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the whole layout and is the bit executeBindings checks before
                // attaching the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the view model's variable id, the same one passed to notifyPropertyChanged below;
        // any other id is ignored and returns false.
        if (12 == variableId) {
            setViewModel((QuickTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QuickTourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass does not reattach the listener; clicks read
            // mViewModel at click time and pick up the new model anyway.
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
            // Copying and clearing under the lock means a change made during the pass raises a
            // fresh flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, the first pass sees 0x2 from invalidateAll and sets the listener, while a
        // pass after only setViewModel sees 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnGetTouch.setOnClickListener(mCallback53);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        QuickTourViewModel viewModel = mViewModel;
        // Reading the field once keeps the null check and the call on the same object even if
        // setViewModel runs in between.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set the click is dropped; sourceId is not checked because only one
        // callback exists.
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
