/*
 * Concrete binding for the delete-account dialog. It collects thirteen views into the base class
 * fields, keeps the root ConstraintLayout in mboundView0, and routes clicks on five views to the
 * current QuickTourViewModel. The constructor builds five listeners with source ids 1 to 5 and
 * calls invalidateAll, which sets the listener bit so the first executeBindings pass attaches
 * them. Each click reaches _internalCallbackOnClick, which reads mViewModel at that moment and
 * passes the clicked view to ClickActions. mDirtyFlags is read and written only under the object's
 * lock.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;

public class DeleteAccountDialogBindingImpl extends DeleteAccountDialogBinding implements com.brinora.generated.callback.OnClickListener.Listener {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 6 to 12. Slots 0 to 5 are the views whose tags the
        // constructor clears, giving 13 slots in all.
        sViewsWithIds.put(R.id.enterpassword_textView, 6);
        sViewsWithIds.put(R.id.password_editText, 7);
        sViewsWithIds.put(R.id.or_textView, 8);
        sViewsWithIds.put(R.id.enter_otp_password_textView, 9);
        sViewsWithIds.put(R.id.otp_layout, 10);
        sViewsWithIds.put(R.id.otp_password_editText, 11);
        sViewsWithIds.put(R.id.timer_textView, 12);
    }
    
    // bit 0 (0x1L): viewModel, bit 1 (0x2L): listeners
    public long mDirtyFlags = -1L;
    /**
     * The root layout at slot 0. The base class has no field for it, so it is held here.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    
    /**
     * Source id for each listener: 36 → 1 (cancelTextView), 37 → 2 (generateOtpPasswordTextView),
     * 38 → 3 (buttonsLayoutCancelButton), 39 → 4 (buttonsLayoutDeleteButton), 40 → 5
     * (otpLayoutDeleteButton).
     */
    @NonNull
    public final View.OnClickListener mCallback38;
    @NonNull
    public final View.OnClickListener mCallback39;
    @NonNull
    public final View.OnClickListener mCallback36;
    @NonNull
    public final View.OnClickListener mCallback37;
    @NonNull
    public final View.OnClickListener mCallback40;
    
    public DeleteAccountDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DeleteAccountDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the slots appear out of sequence. For
        // example, cancelTextView is bindings[1] but only the third view argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.brinora.helpers.CustomTextView) bindings[1]
            , (com.brinora.helpers.CustomTextView) bindings[9]
            , (com.brinora.helpers.CustomTextView) bindings[6]
            , (com.brinora.helpers.CustomTextView) bindings[2]
            , (com.brinora.helpers.CustomTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (com.brinora.helpers.CustomTextView) bindings[12]
            );
        // Clears the tags on the views located by tag, slots 1 to 5 here and slot 0 just below,
        // after mapping is done.
        this.buttonsLayoutCancelButton.setTag(null);
        this.buttonsLayoutDeleteButton.setTag(null);
        this.cancelTextView.setTag(null);
        this.generateOtpPasswordTextView.setTag(null);
        // Set here because the base constructor has no parameter for the root. It must be assigned
        // before its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otpLayoutDeleteButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.brinora.generated.callback.OnClickListener(this, 3);
        mCallback39 = new com.brinora.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.brinora.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.brinora.generated.callback.OnClickListener(this, 5);
        // Called last, once every listener field exists, since the pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, the listener bit. Bit 0 is dropped because executeBindings
                // never reads it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags start at -1L, so this reports pending work from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 maps to a variable; other ids return false without touching state. A null
        // variable passes the cast and clears the model.
        if (12 == variableId) {
            setViewModel((QuickTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuickTourViewModel ViewModel) {
        // Stored before bit 0 is set, so a click or rebind after this call reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 12 and schedules a rebind. That rebind finds only bit 0 and
        // attaches nothing new.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swap under the lock, so a flag set during binding survives for the next pass.
            // Example: the first pass reads 0x2 and wires all five listeners; after setViewModel
            // alone it reads 0x1 and does nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonsLayoutCancelButton.setOnClickListener(mCallback38);
            this.buttonsLayoutDeleteButton.setOnClickListener(mCallback39);
            this.cancelTextView.setOnClickListener(mCallback36);
            this.generateOtpPasswordTextView.setOnClickListener(mCallback37);
            this.otpLayoutDeleteButton.setOnClickListener(mCallback40);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mViewModel at click time and ignores the click when it is null. All
        // five forward the clicked view to the same ClickActions, so the view argument, not
        // sourceId, is what tells them apart.
        switch(sourceId) {
            case 3: {
                        QuickTourViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.ClickActions(callbackArg_0);
                }
                break;
            }
            case 4: {
                        QuickTourViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.ClickActions(callbackArg_0);
                }
                break;
            }
            case 1: {
                        QuickTourViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.ClickActions(callbackArg_0);
                }
                break;
            }
            case 2: {
                        QuickTourViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.ClickActions(callbackArg_0);
                }
                break;
            }
            case 5: {
                        QuickTourViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.ClickActions(callbackArg_0);
                }
                break;
            }
        }
    }
}
