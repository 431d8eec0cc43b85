/*
 * Concrete binding for the intermediate screen that keeps the view model's three
 * ObservableField<String> values in step with the screen's text views. setViewModel or a field
 * change sets bits in mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears
 * those bits, rereads only the values whose bits are set, moves its change listeners to the
 * current field objects and pushes the text into the views. Edits in interEdit flow back through
 * interEditandroidTextAttrChanged, and six click listeners funnel into _internalCallbackOnClick,
 * which hands the clicked view to IntermediateAction.
 */
package com.brinora.databinding;

import android.view.View;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brinora.R;
import com.brinora.viewmodel.intermediate.IntermediateViewModel;

public class MvvmActivityIntermediateBindingImpl extends MvvmActivityIntermediateBinding    implements com.brinora.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids 9 to 20 are views with no binding expression and are found by id; slots 0 to 8 are the
     * bound views, which mapBindings finds by their layout tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutInner, 9);
        sViewsWithIds.put(R.id.inter_icon, 10);
        sViewsWithIds.put(R.id.inter_payment_content, 11);
        sViewsWithIds.put(R.id.trust_parent, 12);
        sViewsWithIds.put(R.id.constraint_trust, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.trust_title, 15);
        sViewsWithIds.put(R.id.trust_desc, 16);
        sViewsWithIds.put(R.id.trust_sub, 17);
        sViewsWithIds.put(R.id.imgTrustCheckOne, 18);
        sViewsWithIds.put(R.id.trust_sub_two, 19);
        sViewsWithIds.put(R.id.inter_safe_content, 20);
    }
    // listeners
    public final View.OnClickListener mCallback17;
    /**
     * Each callback carries a source id: 1 interClose, 2 interCta, 3 interPaymentDoorstep, 4
     * btnDrivingLicence, 5 btnPanCard, 6 btnPassport, matching the wiring in executeBindings.
     */
    public final View.OnClickListener mCallback21;
    public final View.OnClickListener mCallback19;
    public final View.OnClickListener mCallback20;
    public final View.OnClickListener mCallback22;
    public final View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener interEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in interEdit once executeBindings installs it as the text
        // watcher, copying the current text into the view model's interEditText field.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getInterEditText()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(interEdit);
            // localize variables for thread safety
            // viewModel.getInterEditText()
            androidx.databinding.ObservableField<java.lang.String> viewModelInterEditText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getInterEditText() != null
            boolean androidDatabindingObservableObservableFieldJavaLangStringANotNull = false;
            // viewModel
            IntermediateViewModel viewModel = mViewModel;

            // With no view model or no field the edit is dropped, so text typed before
            // setViewModel is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getInterEditText()
                viewModelInterEditText = viewModel.getInterEditText();

                androidDatabindingObservableObservableFieldJavaLangStringANotNull = (viewModelInterEditText) != (null);
                if (androidDatabindingObservableObservableFieldJavaLangStringANotNull) {

                    // Setting the field fires onFieldChange for local field 0, which sets 0x1L and
                    // schedules a rebind that writes the same text back.
                    viewModelInterEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public MvvmActivityIntermediateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots: indices 0 to 8 for tagged views and 9 to 20 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public MvvmActivityIntermediateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields, indexed 0 interEditText, 1 interDesc and 2 interTitle, as
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.brinora.helpers.CustomButton) bindings[6]
            , (com.brinora.helpers.CustomButton) bindings[7]
            , (com.brinora.helpers.CustomButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (com.brinora.helpers.CustomButton) bindings[4]
            , (com.brinora.helpers.CustomTextView) bindings[2]
            , (com.brinora.helpers.CustomEditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.brinora.helpers.CustomTextView) bindings[11]
            , (com.brinora.helpers.CustomTextView) bindings[5]
            , (com.brinora.helpers.CustomTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            );
        // Clearing the tags on the bound views removes the layout tags that mapBindings used to
        // find them.
        this.btnDrivingLicence.setTag(null);
        this.btnPanCard.setTag(null);
        this.btnPassport.setTag(null);
        this.interClose.setTag(null);
        this.interCta.setTag(null);
        this.interDesc.setTag(null);
        this.interEdit.setTag(null);
        this.interPaymentDoorstep.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.brinora.generated.callback.OnClickListener(this, 1);
        // The callbacks are built here because they are final, and the first pass, flagged by
        // invalidateAll, attaches them to the views.
        mCallback21 = new com.brinora.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.brinora.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.brinora.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.brinora.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.brinora.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10L is flag 4, the initial-pass bit. Every mask in executeBindings includes it, so
            // a full pass rereads all three fields and also attaches the listeners; for example
            // 0x10 & 0x19 = 0x10, which is nonzero.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is viewModel; other ids return false.
        if (12 == variableId) {
            setViewModel((com.brinora.viewmodel.intermediate.IntermediateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.brinora.viewmodel.intermediate.IntermediateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8L falls in masks 0x19, 0x1a and 0x1c, so a new view model rereads all three
            // fields but skips the one-time listener setup tied to 0x10L.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 12 changed, before the rebind is
        // requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, and each branch sets that field's
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInterEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInterDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInterTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInterEditText(androidx.databinding.ObservableField<java.lang.String> ViewModelInterEditText, int fieldId) {
        // fieldId 0 is the id ObservableField reports when its value is set; any other id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelInterDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelInterTitle, int fieldId) {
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
            // Reading and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelInterEditText = null;
        java.lang.String viewModelInterEditTextAGet = null;
        java.lang.String viewModelInterTitleAGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInterTitle = null;
        java.lang.String viewModelInterDescAGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInterDesc = null;
        com.brinora.viewmodel.intermediate.IntermediateViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers interEditText (0x1), viewModel (0x8) and the initial pass (0x10); for
            // example setViewModel gives 0x8 & 0x19 = 0x8, so this block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInterEditText()
                        viewModelInterEditText = viewModel.getInterEditText();
                    }
                    // Called even when the field is null, so the listener moves off any old view
                    // model's field and stops that field from dirtying this binding.
                    updateRegistration(0, viewModelInterEditText);


                    if (viewModelInterEditText != null) {
                        // read viewModel.getInterEditText().get()
                        viewModelInterEditTextAGet = viewModelInterEditText.get();
                    }
            }
            // 0x1c combines interTitle (0x4) with 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInterTitle()
                        viewModelInterTitle = viewModel.getInterTitle();
                    }
                    updateRegistration(2, viewModelInterTitle);


                    if (viewModelInterTitle != null) {
                        // read viewModel.getInterTitle().get()
                        viewModelInterTitleAGet = viewModelInterTitle.get();
                    }
            }
            // 0x1a combines interDesc (0x2) with 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInterDesc()
                        viewModelInterDesc = viewModel.getInterDesc();
                    }
                    updateRegistration(1, viewModelInterDesc);


                    if (viewModelInterDesc != null) {
                        // read viewModel.getInterDesc().get()
                        viewModelInterDescAGet = viewModelInterDesc.get();
                    }
            }
        }
        // Only the initial pass attaches the click listeners and the text watcher; setViewModel
        // does not redo this, and the listeners read mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnDrivingLicence.setOnClickListener(mCallback20);
            this.btnPanCard.setOnClickListener(mCallback21);
            this.btnPassport.setOnClickListener(mCallback22);
            this.interClose.setOnClickListener(mCallback17);
            this.interCta.setOnClickListener(mCallback18);
            // Only the after-change callback is set: the inverse listener that copies the text
            // back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.interEdit, null, null, null, interEditandroidTextAttrChanged);
            this.interPaymentDoorstep.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // interCta's label comes from interTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interCta, viewModelInterTitleAGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // interDesc is parsed as HTML before display, so its markup is rendered rather than
            // shown as text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interDesc, android.text.Html.fromHtml(viewModelInterDescAGet));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which ends the round trip started by the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interEdit, viewModelInterEditTextAGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brinora.viewmodel.intermediate.IntermediateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // All six source ids call the same IntermediateAction with the clicked view, so the view
        // model must tell the buttons apart by the view; clicks before a view model is set do
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.IntermediateAction(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.IntermediateAction(callbackArg_0);
                }
                break;
            }
            // Source id 5 is btnPanCard.
            case 5: {
                // viewModel.IntermediateAction(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.IntermediateAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel.IntermediateAction(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.IntermediateAction(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel.IntermediateAction(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.IntermediateAction(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel.IntermediateAction(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.IntermediateAction(callbackArg_0);
                }
                break;
            }
            // Source id 2 is interCta.
            case 2: {
                // viewModel.IntermediateAction(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.IntermediateAction(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.interEditText
        flag 1 (0x2L): viewModel.interDesc
        flag 2 (0x4L): viewModel.interTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
