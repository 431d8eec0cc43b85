/*
 * Connects the quick tour screen's back, next and skip views to a QuickTourViewModel. The
 * constructor gathers the seven views into an array, gives them to the parent binding, creates one
 * OnClickListener per button and marks the binding dirty. The first executeBindings attaches those
 * listeners. A click comes back through _internalCallbackOnClick and reaches the view model's
 * ClickActions together with the clicked view. Dirty bits in mDirtyFlags are read and written only
 * while holding this object's lock.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class QuickTourMainBindingImpl extends QuickTourMainBinding implements OnClickListener.Listener {

    /**
     * Null, so no included layouts are resolved.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only pager and llDots are found by id, in slots 5 and 6. Slots 0 to 4 are layQuickTour,
        // appbar, tourBack, tourNext and skip, in the order the super call casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.llDots, 6);
    }
    // views
    public final View.OnClickListener mCallback7;
    /**
     * Source ids for _internalCallbackOnClick: mCallback5 is 1 for tourBack, mCallback6 is 2 for
     * tourNext and mCallback7 is 3 for skip.
     */
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;

    public QuickTourMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: highest index 6 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public QuickTourMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is no separate mboundView0, because slot 0, the root, is kept as layQuickTour.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (ViewPager) bindings[5]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views, including the root's.
        this.appbar.setTag(null);
        this.layQuickTour.setTag(null);
        this.skip.setTag(null);
        this.tourBack.setTag(null);
        this.tourNext.setTag(null);
        // Records this binding on the root so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        // Must follow listener creation, since the rebind it schedules attaches those listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, leaving only 0x2, the bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit set means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is handled. Other ids return false and leave the binding untouched.
        if (12 == variableId) {
            setViewModel((QuickTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(QuickTourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 does not trigger rewiring, because the listeners fetch mViewModel when
            // clicked.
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
            // Taking and clearing the flags under one lock keeps flags set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll, 0x2 & 0x2 = 2, so the three listeners attach. After setViewModel
        // alone, 0x1 & 0x2 = 0, so they are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.skip.setOnClickListener(mCallback7);
            this.tourBack.setOnClickListener(mCallback5);
            this.tourNext.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // All three cases make the same ClickActions call, so the view model must tell the buttons
        // apart by the View argument.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                QuickTourViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model, a tap on skip does nothing.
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
                QuickTourViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model, a tap on tourBack does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.ClickActions(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                QuickTourViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model, a tap on tourNext does nothing.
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
