/*
 * Binds the settings screen: it maps the layout's views into ten slots and fills the base fields
 * from them. On the first executeBindings pass it attaches seven click listeners, one per settings
 * row. Each listener carries a source id, and _internalCallbackOnClick turns every id into the
 * same SettingsViewModel.AccountSettingAction call with the clicked view. AccountSettingAction
 * must therefore decide the action from that view. The dirty bit 0x2, set by invalidateAll, is
 * what triggers the listener pass.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinora.R;

public class MvvmActivitySettingsBindingImpl extends MvvmActivitySettingsBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is found by id, in slot 9. Slots 0 to 8 are the views the layout tags
        // for binding, and the constructor later clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public MvvmActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the highest slot used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MvvmActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters: slot 2 becomes
        // blockedProfileLayout, slot 5 changePwdLayout, slot 1 constraintLayout, and slot 9
        // toolbar.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the binding tags that mapBindings read, for every tagged view, including the
        // ScrollView root in slot 0.
        this.blockedProfileLayout.setTag(null);
        this.changePwdLayout.setTag(null);
        this.constraintLayout.setTag(null);
        this.deleteProfileLayout.setTag(null);
        this.logoutLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActivateDeactivate.setTag(null);
        this.tvIgnoredProfile.setTag(null);
        this.tvcallPref.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback139 = new com.brinora.generated.callback.OnClickListener(this, 6);
        mCallback137 = new com.brinora.generated.callback.OnClickListener(this, 4);
        mCallback138 = new com.brinora.generated.callback.OnClickListener(this, 5);
        mCallback135 = new com.brinora.generated.callback.OnClickListener(this, 2);
        mCallback136 = new com.brinora.generated.callback.OnClickListener(this, 3);
        mCallback134 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback140 = new com.brinora.generated.callback.OnClickListener(this, 7);
        // Runs last so the pass it schedules finds all seven listeners already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 left by setViewModel; executeBindings never checks
                // that bit.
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
        // Accepts only variable id 12 and returns false for any other id, signalling the variable
        // is not part of this layout.
        if (12 == variableId) {
            setViewModel((com.brinora.viewmodel.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brinora.viewmodel.settings.SettingsViewModel ViewModel) {
        // Sets 0x1, announces property 12 and requests a rebind, but the rebind attaches nothing
        // new. Clicks pick up the new model because they read mViewModel when they happen.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable values are registered, so a field change never needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a flag set during the pass is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Trace of source ids: blocked 1, ignored 2, call preference 3, change password 4,
            // logout 5, activate/deactivate 6, delete 7.
            this.blockedProfileLayout.setOnClickListener(mCallback134);
            this.changePwdLayout.setOnClickListener(mCallback137);
            this.deleteProfileLayout.setOnClickListener(mCallback140);
            this.logoutLayout.setOnClickListener(mCallback138);
            this.tvActivateDeactivate.setOnClickListener(mCallback139);
            this.tvIgnoredProfile.setOnClickListener(mCallback135);
            this.tvcallPref.setOnClickListener(mCallback136);
        }
    }
    // callback impls
    public final View.OnClickListener mCallback139;
    /**
     * Each listener is made once in the constructor and reused on every rebind.
     */
    public final View.OnClickListener mCallback137;
    public final View.OnClickListener mCallback138;
    public final View.OnClickListener mCallback135;
    public final View.OnClickListener mCallback136;
    public final View.OnClickListener mCallback134;
    public final View.OnClickListener mCallback140;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brinora.viewmodel.settings.SettingsViewModel viewModel = mViewModel;

        // mViewModel was copied into a local once, so the null check and the call see the same
        // model. With no model set, every click is ignored, and all seven cases pass the clicked
        // view so the model can tell the rows apart.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.AccountSettingAction(callbackArg_0)
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.AccountSettingAction(callbackArg_0)
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.AccountSettingAction(callbackArg_0)
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.AccountSettingAction(callbackArg_0)
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.AccountSettingAction(callbackArg_0)
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.AccountSettingAction(callbackArg_0)
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.AccountSettingAction(callbackArg_0)
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
