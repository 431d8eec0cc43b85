/*
 * Binds mvvm_edit_email and forwards the save button's click to EditEmailViewModel. mapBindings
 * fills a 10-slot array. Slot 0 is the root ConstraintLayout, slot 1 is the save button, which
 * isn't in the id table and has its tag cleared after lookup, and slots 2–9 come from the id
 * table. One listener with id 1 is attached on the first pass, triggered by the 0x2 bit that
 * invalidateAll sets. setViewModel records 0x1 and requests a rebind, which changes no view
 * because the click handler reads mViewModel when it fires.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinora.viewmodel.editprofile.EditEmailViewModel;
import com.brinora.R;

public class MvvmEditEmailBindingImpl extends MvvmEditEmailBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are bindings-array slots; slot 1 is skipped because the save button is resolved
        // apart from this table.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.brinora.R.id.EditEmail_section, 3);
        sViewsWithIds.put(com.brinora.R.id.editEmail_Txtbx, 4);
        sViewsWithIds.put(com.brinora.R.id.editemail_info, 5);
        sViewsWithIds.put(com.brinora.R.id.Security_passcode_section, 6);
        sViewsWithIds.put(com.brinora.R.id.security_password, 7);
        sViewsWithIds.put(com.brinora.R.id.editProgress, 8);
        sViewsWithIds.put(com.brinora.R.id.editError, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // end views
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback52;

    public MvvmEditEmailBindingImpl( DataBindingComponent bindingComponent,  View root) {
        // 10 is the array size: the root, the save button and eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MvvmEditEmailBindingImpl(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // The order follows the parent constructor's parameters, so slot 3 becomes
        // EditEmailSection and slot 7 becomes securityPassword.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.Emailsave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.brinora.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any earlier bits and leaves only 0x2, the bit executeBindings
                // checks.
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
    public boolean setVariable(int variableId,  Object variable) {
        boolean variableSet = true;
        // Variable id 12 is the only one accepted; anything else returns false.
        if (12 == variableId) {
            setViewModel((EditEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags are 0x2 after construction and become 0x3 here; the next pass clears
            // them and, seeing 0x2, attaches the listener. A later call gives 0x1 alone, and the
            // pass that follows changes nothing visible.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a pass that follows invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.Emailsave.setOnClickListener(mCallback52);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        EditEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model attached the click is dropped; otherwise callSubmitApi runs with no
        // arguments.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.callSubmitApi();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
