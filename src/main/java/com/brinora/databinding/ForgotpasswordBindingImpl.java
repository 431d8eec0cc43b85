/*
 * Wires the forgot-password screen's submit button and login-via-OTP view to
 * MultiLoginViewModel.click. The constructor maps nine views and clears the tags on the three
 * found by tag. It then creates listeners with source ids 1 and 2 and calls invalidateAll, so the
 * first executeBindings attaches them. Each click reads the current mViewmodel, does nothing if it
 * is null and otherwise passes the clicked view. mDirtyFlags, changed only inside
 * synchronized(this), tracks what the next binding pass must do.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinora.R;

public class ForgotpasswordBindingImpl extends ForgotpasswordBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views mapped by id take slots 3 to 8. Slots 0, 1 and 2, the root ScrollView,
        // btnForgotpwdSubmit and loginviaotp, are located by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 3);
        sViewsWithIds.put(R.id.img_logo, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.txt_forgotpwd_layout, 6);
        sViewsWithIds.put(R.id.txt_forgotpwd, 7);
        sViewsWithIds.put(R.id.tv_forgotpwd_msg, 8);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public ForgotpasswordBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one per view the binding keeps: the six from sViewsWithIds plus the three
        // found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ForgotpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass signature. For example, mainLayout is slot 3
        // but the fourth view argument, and txtForgotpwdLayout is slot 6 but the last.
        super(bindingComponent, root, 0
            , (com.brinora.helpers.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.brinora.helpers.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.brinora.helpers.CustomTextView) bindings[8]
            , (com.brinora.helpers.CustomTextView) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.btnForgotpwdSubmit.setTag(null);
        this.loginviaotp.setTag(null);
        // The root here is a ScrollView, separate from the mainLayout field, which is a descendant
        // held in slot 3.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brinora.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. This is harmless, because only 0x2 triggers work in
                // executeBindings.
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
        // 13 is the only id this binding accepts, and it is the same id setViewmodel passes to
        // notifyPropertyChanged.
        if (13 == variableId) {
            setViewmodel((com.brinora.viewmodel.login.MultiLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.brinora.viewmodel.login.MultiLoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks 0x1 and schedules a pass, but that pass attaches nothing, because the
            // listeners read mViewmodel when a click happens.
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
            // Copying and clearing under the lock lets a setter that runs mid-pass leave its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x2, so the first pass attaches both listeners. A later
        // setViewmodel yields 0x1, and that pass changes nothing on screen.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnForgotpwdSubmit.setOnClickListener(mCallback1);
            this.loginviaotp.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    // source 1: btnForgotpwdSubmit, source 2: loginviaotp
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources end in the same click call; only the view passed along differs.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.brinora.viewmodel.login.MultiLoginViewModel viewmodel = mViewmodel;


                // The local copy keeps a concurrent setViewmodel from nulling the reference
                // between the check and the call.
                viewmodelJavaLangObjectNull = (viewmodel != null);
                // A tap made before any view model is set does nothing.
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.brinora.viewmodel.login.MultiLoginViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel != null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
