/*
 * Connects the delete-account layout to a QuickTourViewModel. The constructor maps the inflated
 * views into the base class fields, builds three click listeners and marks the listener bit dirty,
 * so the first executeBindings pass attaches them. Every click comes back through
 * _internalCallbackOnClick, which reads the current view model at click time and hands the clicked
 * view to ClickActions. setViewModel only records the model and sets bit 0; no view reads the
 * model during binding, so replacing it changes nothing on screen until the next click.
 * mDirtyFlags is shared by the setters and executeBindings and is only touched under the object's
 * lock.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;

public class DeleteAccountBindingImpl extends DeleteAccountBinding implements com.brinora.generated.callback.OnClickListener.Listener {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views found by id to their slots, 5 to 20. Slots 0 to 4 are the views whose tags
        // the constructor clears. That gives 21 slots in all, the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectTitle, 5);
        sViewsWithIds.put(R.id.reason_radioGroup, 6);
        sViewsWithIds.put(R.id.married_radio, 7);
        sViewsWithIds.put(R.id.marriagefixed_radio, 8);
        sViewsWithIds.put(R.id.otherreasons_radio, 9);
        sViewsWithIds.put(R.id.source_textView, 10);
        sViewsWithIds.put(R.id.sourse_radioGroup, 11);
        sViewsWithIds.put(R.id.yoursite_radio, 12);
        sViewsWithIds.put(R.id.othersite_radio, 13);
        sViewsWithIds.put(R.id.othersource_radio, 14);
        sViewsWithIds.put(R.id.date_textView, 15);
        sViewsWithIds.put(R.id.siteTitle, 16);
        sViewsWithIds.put(R.id.site_editText, 17);
        sViewsWithIds.put(R.id.experience_textView, 18);
        sViewsWithIds.put(R.id.experience_editText, 19);
        sViewsWithIds.put(R.id.note_textView, 20);
    }
    
    // bit 0 (0x1L): viewModel, bit 1 (0x2L): listeners
    public long mDirtyFlags = -1L;
    
    
    /**
     * Each listener carries a fixed source id (74 → 1, 75 → 2, 76 → 3) that
     * _internalCallbackOnClick switches on. The fields are final, so the same three objects serve
     * for the binding's whole life.
     */
    @NonNull
    public final View.OnClickListener mCallback74;
    @NonNull
    public final View.OnClickListener mCallback76;
    @NonNull
    public final View.OnClickListener mCallback75;
    
    public DeleteAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, indices 0 to 20, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public DeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, bindings[15]
        // (date_textView) is the fourth view argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.brinora.helpers.CustomButton) bindings[3]
            , (com.brinora.helpers.CustomEditText) bindings[2]
            , (com.brinora.helpers.CustomTextView) bindings[15]
            , (com.brinora.helpers.CustomButton) bindings[4]
            , (com.brinora.helpers.CustomEditText) bindings[19]
            , (com.brinora.helpers.CustomTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (com.brinora.helpers.CustomTextView) bindings[20]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[6]
            , (com.brinora.helpers.CustomTextView) bindings[5]
            , (com.brinora.helpers.CustomEditText) bindings[17]
            , (com.brinora.helpers.CustomTextView) bindings[16]
            , (com.brinora.helpers.CustomTextView) bindings[10]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            );
        // Clears the tags on the views located by tag rather than by id, slots 0 to 4, once they
        // have been mapped.
        this.appbar.setTag(null);
        this.cancelButton.setTag(null);
        this.dateOfMarriageEditText.setTag(null);
        this.deleteButton.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback76 = new com.brinora.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.brinora.generated.callback.OnClickListener(this, 2);
        // Runs after every listener field is set, because the pass it schedules hands those
        // listeners to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 1, the bit executeBindings acts on.
                // Bit 0 is cleared because nothing reads it there.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags start at -1L, so this reports pending work from construction until the first
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 maps to a variable; any other id returns false and leaves the model as it
        // was. A null variable passes the cast and clears the model.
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
        // Stored before the flag is set, so a click handled after this line already sees the new
        // model. A null argument makes later clicks do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
    public void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set by another thread after this point
            // stays for the next pass. Example: after construction the flags read 0x2 and the
            // three listeners are attached; after setViewModel alone they read 0x1 and no view is
            // touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mCallback75);
            this.dateOfMarriageEditText.setOnClickListener(mCallback74);
            this.deleteButton.setOnClickListener(mCallback76);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases do the same thing: read mViewModel now, skip the click when it is null,
        // and pass the clicked view to the same ClickActions. The view argument, not sourceId,
        // tells the buttons apart.
        switch(sourceId) {
            case 1: {
                        QuickTourViewModel mViewModel = this.mViewModel;
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.ClickActions(callbackArg_0);
                }
                break;
            }
            case 3: {
                        QuickTourViewModel mViewModel = this.mViewModel;
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.ClickActions(callbackArg_0);
                }
                break;
            }
            case 2: {
                        QuickTourViewModel mViewModel = this.mViewModel;
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.ClickActions(callbackArg_0);
                }
                break;
            }
        }
    }
}
