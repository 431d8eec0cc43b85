/*
 * Concrete help-settings binding that sends clicks on five rows to one view-model action. The
 * constructor maps seven views, builds five click listeners that call back into this binding with
 * source ids 1 to 5, then calls invalidateAll. The next executeBindings sees bit 0x2 and attaches
 * each listener to its row. On a click, _internalCallbackOnClick reads mViewModel at that moment
 * and, if a model is set, calls AccountSettingAction with the clicked view, so the model tells the
 * rows apart by the view, not by the id. Dirty bits are read and cleared under a lock on the
 * binding.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.brinora.viewmodel.settings.SettingsViewModel;

public class MvvmHelpSettingsBindingImpl extends MvvmHelpSettingsBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds all seven views by the tags they carry, and the
        // constructor then clears those tags.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ScrollView mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback63;
    /**
     * The numbers in the listener names differ from their source ids: mCallback60 has 1, 61 has 2,
     * 62 has 3, 63 has 4 and 64 has 5.
     */
    public final android.view.View.OnClickListener mCallback64;
    public final android.view.View.OnClickListener mCallback61;
    public final android.view.View.OnClickListener mCallback62;
    public final android.view.View.OnClickListener mCallback60;

    public MvvmHelpSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 7 slots: the ScrollView at 0, the ConstraintLayout at 1 and the five rows at 2
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MvvmHelpSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Row slots are 2 callUsLayout, 3 freshChatLayout, 4 feedbackLayout, 5 emailLayout and 6
        // branchLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each mapped view held, now that mapBindings has read it.
        this.branchLayout.setTag(null);
        this.callUsLayout.setTag(null);
        this.constraintLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        this.freshChatLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.brinora.generated.callback.OnClickListener(this, 4);
        mCallback64 = new com.brinora.generated.callback.OnClickListener(this, 5);
        mCallback61 = new com.brinora.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.brinora.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.brinora.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit executeBindings checks before it attaches the
                // listeners.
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
        // Only id 12 is accepted and the value is cast to SettingsViewModel; any other id returns
        // false and stores nothing.
        if (12 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x1 and requests a rebind, but executeBindings acts only on 0x2, so the
            // listeners are not attached again; each click already reads the current mViewModel.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 12 as changed to callbacks registered on this binding.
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
            // Copying and clearing happen in one locked step, so bits set while the work below
            // runs are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the first pass after construction attaches all five
        // listeners: branch gets source id 5, call us 1, email 4, feedback 3 and fresh chat 2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.branchLayout.setOnClickListener(mCallback64);
            this.callUsLayout.setOnClickListener(mCallback60);
            this.emailLayout.setOnClickListener(mCallback63);
            this.feedbackLayout.setOnClickListener(mCallback62);
            this.freshChatLayout.setOnClickListener(mCallback61);
        }
    }

    /**
     * sourceId is the id a listener was built with; an id outside 1 to 5 matches no case and does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // mViewModel is read into a local once so the null check and the call use the same
                // value even if setViewModel runs at the same time; with no model the click does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            // Cases 2 to 5 repeat case 1 exactly; only the clicked view passed in differs.
            case 2: {
                // localize variables for thread safety
                SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.AccountSettingAction(callbackArg_0);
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
