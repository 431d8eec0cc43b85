/*
 * Binds the activate_account layout: the constructor takes the root ConstraintLayout, the button
 * and the message view from the inflated tree and schedules a first bind. executeBindings attaches
 * mCallback54 to the button once, and a click calls callActivateProfileApi on whatever
 * SettingsViewModel mViewmodel holds at that moment. mDirtyFlags, read and written under
 * synchronized(this), carries pending work from setViewmodel or invalidateAll to the next
 * executeBindings.
 */
package com.brinora.databinding;

import android.view.View;

import com.brinora.R;

public class ActivateAccountLayoutBindingImpl extends ActivateAccountLayoutBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the message view at bindings index 2 by id; the button at index 1 comes from its
        // layout tag, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.tv_activate_deactivate_message, 2);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivateAccountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the bindings array size: root at 0, button at 1, message view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivateAccountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.brinora.helpers.CustomButton) bindings[1]
            , (com.brinora.helpers.CustomTextView) bindings[2]
            );
        this.btnActivateProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.brinora.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just 0x2, so the next executeBindings
                // attaches the click listener.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewmodel((com.brinora.viewmodel.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(com.brinora.viewmodel.settings.SettingsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 causes work; a setViewmodel (0x1) just clears the flags, because the click
        // path reads mViewmodel at click time rather than at bind time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnActivateProfile.setOnClickListener(mCallback54);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.brinora.viewmodel.settings.SettingsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // With no view model set, a click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.callActivateProfileApi();
        }
    }
    // callbacks
    public final android.view.View.OnClickListener mCallback54;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): click listener setup
    flag mapping end*/
}
