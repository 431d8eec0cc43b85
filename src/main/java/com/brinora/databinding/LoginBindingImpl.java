/*
 * Wires the login screen's views to a MultiLoginViewModel: the constructor pulls the views out of
 * the inflated layout by slot index, and executeBindings attaches five click listeners to them.
 * Each listener carries a source id from 1 to 5 and calls back into _internalCallbackOnClick,
 * which hands the clicked view to the view model's click method when one is set. The setter, the
 * rebind request and executeBindings share a bit mask in mDirtyFlags, which is read and cleared
 * under the object's lock. The constructor must end with invalidateAll so that the first pass
 * attaches the listeners.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;

public class LoginBindingImpl extends LoginBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps a view's resource id to its slot in the bindings array, using slots 6 to 14; slots
        // 0 to 5 hold the root and the five clickable views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 6);
        sViewsWithIds.put(R.id.img_logo, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.txt_matriid_layout, 9);
        sViewsWithIds.put(R.id.txt_matriid, 10);
        sViewsWithIds.put(R.id.txt_pwd_layout, 11);
        sViewsWithIds.put(R.id.txt_pwd, 12);
        sViewsWithIds.put(R.id.layout_forgot, 13);
        sViewsWithIds.put(R.id.divider, 14);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    // listener callbacks
    @Nullable
    public final View.OnClickListener mCallback129;
    @Nullable
    public final View.OnClickListener mCallback133;
    @Nullable
    public final View.OnClickListener mCallback131;
    @Nullable
    public final View.OnClickListener mCallback132;
    @Nullable
    public final View.OnClickListener mCallback130;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, one slot for each index from 0 to 14 used in the
        // second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has no cases;
        // each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.brinora.helpers.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.brinora.helpers.CustomTextView) bindings[4]
            , (com.brinora.helpers.CustomTextView) bindings[5]
            , (com.brinora.helpers.CustomTextView) bindings[3]
            , (com.brinora.helpers.CustomTextView) bindings[8]
            , (com.brinora.helpers.CustomEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.brinora.helpers.CustomEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        // Clears the tag of each view not found by id, once mapBindings has already run.
        this.loginBtnFromLoginLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordViewHide.setTag(null);
        this.tvForgot.setTag(null);
        this.tvNewRegistration.setTag(null);
        this.tvOtp.setTag(null);
        // Lets the root view be traced back to this binding.
        setRootTag(root);
        // listeners
        mCallback129 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback133 = new com.brinora.generated.callback.OnClickListener(this, 5);
        mCallback131 = new com.brinora.generated.callback.OnClickListener(this, 3);
        mCallback132 = new com.brinora.generated.callback.OnClickListener(this, 4);
        mCallback130 = new com.brinora.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so the first executeBindings pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value that the
                // field initializer set before this constructor body ran.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the view model's id, the same one passed to notifyPropertyChanged; null is
        // accepted, and a value of another type makes the cast throw ClassCastException.
        if (13 == variableId) {
            setViewmodel((com.brinora.viewmodel.login.MultiLoginViewModel) variable);
        }
        else {
            // Any other id is reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.brinora.viewmodel.login.MultiLoginViewModel Viewmodel) {
        // Sets only bit 0x1, and executeBindings tests only 0x2, so a new view model does not
        // attach the listeners again; clicks still reach it because _internalCallbackOnClick reads
        // mViewmodel at click time.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a setter call made during this pass as
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll: flags of 0x1 from setViewmodel alone give 0x1 & 0x2 = 0
        // and skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.loginBtnFromLoginLayout.setOnClickListener(mCallback130);
            this.passwordViewHide.setOnClickListener(mCallback129);
            this.tvForgot.setOnClickListener(mCallback132);
            this.tvNewRegistration.setOnClickListener(mCallback133);
            this.tvOtp.setOnClickListener(mCallback131);
        }
    }

    /**
     * Every accepted id ends in the same click call, so the view model tells the five views apart
     * by the callbackArg_0 it receives.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the five click sources (1 to 5) forward to the view model
        if (sourceId < 1 || sourceId > 5) {
            return;
        }
        // localize variables for thread safety
        com.brinora.viewmodel.login.MultiLoginViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // With no view model set, the click is dropped.
        if (viewmodelJavaLangObjectNull) {
            viewmodel.click(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 = viewmodel
    */
}
