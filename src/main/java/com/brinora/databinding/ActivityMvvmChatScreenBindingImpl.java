/*
 * Binds the chat screen layout to a ChatViewModel, passing eight views to the parent class and
 * keeping the root ConstraintLayout itself. The constructor maps the inflated tree into a
 * nine-slot array, casts each slot to its view type, then marks the binding dirty. No view
 * property takes data, so executeBindings only clears the dirty bits. hasPendingBindings therefore
 * reports true only between invalidateAll and the next executeBindings.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brinora.R;

public class ActivityMvvmChatScreenBindingImpl extends ActivityMvvmChatScreenBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and appbar,
        // are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvErrorMsg, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.txtChatUpgrade, 4);
        sViewsWithIds.put(R.id.btnPromoPay, 5);
        sViewsWithIds.put(R.id.tvWaitMsg, 6);
        sViewsWithIds.put(R.id.etMsg, 7);
        sViewsWithIds.put(R.id.ivSend, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMvvmChatScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 is the slot count, indices 0 to 8, which covers the largest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityMvvmChatScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 0 and 1 are the views missing from sViewsWithIds, so mapBindings locates them
        // without an id; their tags are reset to null here.
        this.appbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every dirty bit. This narrows the flags to 0x2 and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 13 leaves variableSet false, which tells the caller this layout has no
        // such variable.
        boolean variableSet = true;
        // 13 is the binding id of "viewmodel"
        if (13 == variableId) {
            setViewmodel((com.brinora.viewmodel.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(com.brinora.viewmodel.chat.ChatViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
