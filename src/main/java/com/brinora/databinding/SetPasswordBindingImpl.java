/*
 * Concrete binding for the set_password layout: it maps the inflated views by slot index, keeps a
 * dirty-flag word, and wires the submit button to the view model's click handler. Construction
 * maps ten slots, passes them to the base class, then calls invalidateAll, which sets bit 0x2 and
 * requests a rebind so that executeBindings attaches the single click callback. Setting the view
 * model sets bit 0x1 and notifies property 13. Because the click path reads mViewmodel at click
 * time, a later view model takes effect without reattaching the listener.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.brinora.generated.callback.OnClickListener;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.login.MultiLoginViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.brinora.R;

public class SetPasswordBindingImpl extends SetPasswordBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 9 are found by view id. Slots 0 and 1, the root layout and the submit button, are
     * not in this table and are still cast from the same bindings array in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.brinora.R.id.img_logo, 3);
        sViewsWithIds.put(com.brinora.R.id.tv_title, 4);
        sViewsWithIds.put(com.brinora.R.id.main_layout, 5);
        sViewsWithIds.put(com.brinora.R.id.txt_new_pwd_layout, 6);
        sViewsWithIds.put(com.brinora.R.id.txt_new_pwd, 7);
        sViewsWithIds.put(com.brinora.R.id.txt_confirm_pwd_layout, 8);
        sViewsWithIds.put(com.brinora.R.id.txt_confirm_pwd, 9);
    }
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback128;
    /**
     * Starts with every bit set, but the constructor replaces it through invalidateAll. Bit 0x1
     * means the view model changed and bit 0x2 means a full rebind is pending. Every read and
     * write is done while holding this object's monitor.
     */
    public long mDirtyFlags = -1L;

    public SetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 must cover the highest slot index used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomButton) bindings[1]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (View) bindings[2]
                , (CustomTextView) bindings[4]
                , (EditText) bindings[9]
                , (TextInputLayout) bindings[8]
                , (EditText) bindings[7]
                , (TextInputLayout) bindings[6]
        );
        // Clears the tag on the two views picked up by slot rather than by id, once mapBindings
        // has run.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Links the root view back to this binding.
        setRootTag(root);
        // The single click callback, with source id 1. It calls back into _internalCallbackOnClick
        // on this object.
        this.mCallback128 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them, so a pending 0x1 bit is dropped.
            // executeBindings never tests 0x1, so nothing is lost.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. There are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 13 is the only variable id accepted. Any other id leaves state untouched and returns
            // false.
            if (13 == variableId) {
                setViewmodel((MultiLoginViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable MultiLoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {

            // Marks only 0x1, so the following executeBindings does not set the click listener
            // again.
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
            // Copies and clears the flags under the lock, so a change made while bindings run is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction the flags are 2, so the listener is attached.
        // After setViewmodel alone they are 1, and nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback128);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the field once into a local, so the null check and the call use the same object.
        // With no view model the click is dropped. sourceId is not read because only callback 1 is
        // ever created.
        MultiLoginViewModel Viewmodel = mViewmodel;
        if (Viewmodel != null) {
            Viewmodel.click(callbackArg_0);
        }
    }
}
