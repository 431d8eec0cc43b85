/*
 * Implements the common brands binding: it locates the layout's ten views, attaches click
 * listeners to btnGetTouch and tvKnowMore, and sends both clicks to the view model's ClickActions.
 * Construction maps the views, creates listeners with source ids 1 and 2, and calls invalidateAll.
 * The executeBindings pass that invalidateAll schedules attaches the listeners. Dirty flags live
 * in mDirtyFlags and are touched only under synchronized(this).
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;

public class FragmentCommonBrandsBindingImpl extends FragmentCommonBrandsBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 9 are found by view id; slots 0 to 2 hold layCommonBrands, btnGetTouch and
     * tvKnowMore, as the constructor casts show.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBrandSplash, 3);
        sViewsWithIds.put(R.id.ivBrandLogo, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.layContact, 6);
        sViewsWithIds.put(R.id.layInterestSent, 7);
        sViewsWithIds.put(R.id.tvThankHead1, 8);
        sViewsWithIds.put(R.id.tvThankHead2, 9);
    }
    /**
     * mCallback9 has source id 2 and serves tvKnowMore; mCallback8 has id 1 and serves
     * btnGetTouch.
     */
    public final android.view.View.OnClickListener mCallback9;
    public final android.view.View.OnClickListener mCallback8;

    public FragmentCommonBrandsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentCommonBrandsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, doubles as layCommonBrands, so no separate root view field is kept.
        super(bindingComponent, root, 0
            , (com.brinora.helpers.CustomButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears tags only on the three views that were looked up through them.
        this.btnGetTouch.setTag(null);
        this.layCommonBrands.setTag(null);
        this.tvKnowMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.brinora.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.brinora.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist so the scheduled pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, the one flag that triggers listener wiring.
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
        // Accepts only variable id 12; for any other id it returns false without changing state.
        if (12 == variableId) {
            setViewModel((com.brinora.viewmodel.quicktour.QuickTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.brinora.viewmodel.quicktour.QuickTourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 is recorded, yet executeBindings checks only 0x2, so swapping the model
            // does not touch the listeners; each click reads the current mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: construction leaves 0x2, so the first pass sets both listeners; a later
        // setViewModel leaves only 0x1, and this test fails.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnGetTouch.setOnClickListener(mCallback8);
            this.tvKnowMore.setOnClickListener(mCallback9);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 comes from tvKnowMore and id 1 from btnGetTouch; both branches make the same
        // call, passing the clicked view.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brinora.viewmodel.quicktour.QuickTourViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before any view model is set does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.ClickActions(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brinora.viewmodel.quicktour.QuickTourViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.ClickActions(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
