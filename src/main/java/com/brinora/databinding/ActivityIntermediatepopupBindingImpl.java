/*
 * Binds the intermediate popup to an IntermediateViewModel: executeBindings reads three String
 * fields (InterEditText, InterDesc, InterTitle) and passes them through TextViewBindingAdapter.setText to the edit field,
 * the description and the button. In the other direction, interEditandroidTextAttrChanged hands
 * the edit field's content, read through TextViewBindingAdapter.getTextString, to InterEditText. Field changes arrive in
 * onFieldChange for the fields registered in executeBindings, and a new model arrives through
 * setViewModel; each sets a bit in mDirtyFlags. executeBindings takes and clears those bits under
 * the lock and refreshes only the views whose masks match. The close image, the button and the
 * doorstep text all route clicks through _internalCallbackOnClick to IntermediateAction.
 */
package com.brinora.databinding;

import android.view.View;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brinora.R;

public class ActivityIntermediatepopupBindingImpl extends ActivityIntermediatepopupBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the icon, edit container and payment content at bindings indexes 6, 7 and 8,
        // matching the casts in the constructor.
        sViewsWithIds.put(R.id.inter_icon, 6);
        sViewsWithIds.put(R.id.inter_editLayout, 7);
        sViewsWithIds.put(R.id.inter_payment_content, 8);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener interEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.InterEditText.get()
            //         is viewModel.InterEditText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(interEdit);
            // viewModel
            com.brinora.viewmodel.intermediate.IntermediateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.InterEditText
            ObservableField<java.lang.String> viewModelInterEditText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInterEditText = viewModel.getInterEditText();

                if (viewModelInterEditText != null) {


                    viewModelInterEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityIntermediatepopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the bindings array size; the constructor reads indexes 0 (root) through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityIntermediatepopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields match localFieldId 0 to 2 in onFieldChange: InterEditText, InterDesc and
        // InterTitle.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.brinora.helpers.CustomButton) bindings[4]
            , (com.brinora.helpers.CustomTextView) bindings[2]
            , (com.brinora.helpers.CustomEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.brinora.helpers.CustomTextView) bindings[8]
            , (com.brinora.helpers.CustomTextView) bindings[5]
            );
        this.interClose.setTag(null);
        this.interCta.setTag(null);
        this.interDesc.setTag(null);
        this.interEdit.setTag(null);
        this.interPaymentDoorstep.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.brinora.generated.callback.OnClickListener(this, 3);
        mCallback81 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback82 = new com.brinora.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the setup bit; because 0x10 is part of the 0x19, 0x1a and 0x1c masks,
                // the first executeBindings also reads all three strings and registers their
                // fields.
                mDirtyFlags = 0x10L;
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
        // 12 must equal the id setViewModel passes to notifyPropertyChanged; any other id is
        // refused by returning false.
        if (12 == variableId) {
            setViewModel((com.brinora.viewmodel.intermediate.IntermediateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.brinora.viewmodel.intermediate.IntermediateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every field mask, so a new view model makes executeBindings re-read
            // all three strings and move the registrations to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 edit text, 1
        // description, 2 title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInterEditText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInterDesc((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInterTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInterEditText(ObservableField<java.lang.String> ViewModelInterEditText, int fieldId) {
        // Only fieldId 0 sets bit 0x1; the other two handlers do the same with 0x2 and 0x4, so
        // each field change rebinds just its own view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterDesc(ObservableField<java.lang.String> ViewModelInterDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterTitle(ObservableField<java.lang.String> ViewModelInterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that lands while the rest of the method
            // runs sets fresh bits and is handled on a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.brinora.viewmodel.intermediate.IntermediateViewModel viewModel = mViewModel;
        // read viewModel.InterEditText.get()
        java.lang.String viewModelInterEditTextGet = null;
        // read viewModel.InterDesc.get()
        java.lang.String viewModelInterDescGet = null;
        // read viewModel.InterTitle.get()
        java.lang.String viewModelInterTitleGet = null;
        // 0x1f covers all five bits; each inner mask pairs one field bit with 0x8 (view model) and
        // 0x10 (setup), e.g. 0x19 = 0x10 | 0x8 | 0x1.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel != null ? viewModel.getInterEditText() : null
                        ObservableField<java.lang.String> viewModelInterEditText = null;
                        if (viewModel != null) {
                            viewModelInterEditText = viewModel.getInterEditText();
                        }
                        // Called even with a null field, so that a registration left on a previous
                        // view model's field is dropped.
                        updateRegistration(0, viewModelInterEditText);

                        if (viewModelInterEditText != null) {
                            // read viewModel.InterEditText.get()
                            viewModelInterEditTextGet = viewModelInterEditText.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        // read viewModel != null ? viewModel.getInterDesc() : null
                        ObservableField<java.lang.String> viewModelInterDesc = null;
                        if (viewModel != null) {
                            viewModelInterDesc = viewModel.getInterDesc();
                        }
                        updateRegistration(1, viewModelInterDesc);

                        if (viewModelInterDesc != null) {
                            // read viewModel.InterDesc.get()
                            viewModelInterDescGet = viewModelInterDesc.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        // read viewModel != null ? viewModel.getInterTitle() : null
                        ObservableField<java.lang.String> viewModelInterTitle = null;
                        if (viewModel != null) {
                            viewModelInterTitle = viewModel.getInterTitle();
                        }
                        updateRegistration(2, viewModelInterTitle);

                        if (viewModelInterTitle != null) {
                            // read viewModel.InterTitle.get()
                            viewModelInterTitleGet = viewModelInterTitle.get();
                        }
                }
        }
        // Only on the setup pass: the click listeners and, through TextViewBindingAdapter.setTextWatcher,
        // interEditandroidTextAttrChanged are attached once, not on every field change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.interClose.setOnClickListener(mCallback81);
            this.interCta.setOnClickListener(mCallback82);
            TextViewBindingAdapter.setTextWatcher(this.interEdit, null, null, null, interEditandroidTextAttrChanged);
            this.interPaymentDoorstep.setOnClickListener(mCallback83);
        }
        // Each view is refreshed only when its own field, the view model or the setup bit changed;
        // a null view model or field passes null.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.interCta, viewModelInterTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.interDesc, viewModelInterDescGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.interEdit, viewModelInterEditTextGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brinora.viewmodel.intermediate.IntermediateViewModel viewModel = mViewModel;


        // All three sources call the same IntermediateAction with the clicked view, so only the
        // passed view differs between them; with a null view model, the click is ignored.
        switch(sourceId) {
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.IntermediateAction(callbackArg_0);
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.IntermediateAction(callbackArg_0);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.IntermediateAction(callbackArg_0);
                }
                break;
            }
        }
    }
    // callbacks
    public final android.view.View.OnClickListener mCallback83;
    public final android.view.View.OnClickListener mCallback81;
    public final android.view.View.OnClickListener mCallback82;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.InterEditText
        flag 1 (0x2L): viewModel.InterDesc
        flag 2 (0x4L): viewModel.InterTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): listener and text watcher setup
    flag mapping end*/
}
