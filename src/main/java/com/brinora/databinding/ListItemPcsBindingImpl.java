/*
 * Binds a PCS card row: an input field whose hint, text and visibility come from the model, and a
 * button whose label comes from the model and whose tap sends the typed text to the listener.
 * setModel and setListener set dirty bits 0x1 and 0x2 and request a rebind. executeBindings
 * applies the model under mask 0x5 and attaches the click handler under bit 0x4. The tap path
 * reads the field text, the model and the listener at click time, so it reports what is on screen
 * at that moment.
 */
package com.brinora.databinding;

import android.view.View;

import com.brinora.R;

public class ListItemPcsBindingImpl extends ListItemPcsBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and the description have no bound expressions; these entries put them into
        // slots 3 and 4.
        sViewsWithIds.put(R.id.pcsImg, 3);
        sViewsWithIds.put(R.id.pcsDec, 4);
    }
    // views
    public final com.brinora.helpers.CustomButton mboundView2;
    // listeners
    public final android.view.View.OnClickListener mCallback86;

    public ListItemPcsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemPcsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card root, 1 the input field, 2 the button, 3 the image and 4 the
        // description.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.brinora.helpers.CustomTextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView2 = (com.brinora.helpers.CustomButton) bindings[2];
        this.mboundView2.setTag(null);
        this.pcsContainer.setTag(null);
        this.pcsEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new com.brinora.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, so the first pass attaches the button listener, and the
                // model values wait for setModel.
                mDirtyFlags = 0x4l;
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
        // Id 6 selects the model and id 4 the listener; other ids return false.
        if (6 == variableId) {
            setModel((com.brinora.data.model.PCSModel) variable);
        }
        else if (4 == variableId) {
            setListener((com.brinora.helpers.DashListenerNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.brinora.data.model.PCSModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setListener(com.brinora.helpers.DashListenerNew Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        // Bit 0x2 is in no mask that executeBindings checks, because the listener is read only
        // when the button is tapped.
        notifyPropertyChanged(4);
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
        com.brinora.data.model.PCSModel model = mModel;
        boolean modelEditable = false;
        int modelButtonContent = 0;
        java.lang.String modelValue = null;
        int modelHint = 0;
        int modelEditableTextViewGONEModelEditableTextViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, editable stays false so the field is hidden, and the hint and
                // button label stay 0.
                if (model != null) {
                    // read model.editable
                    modelEditable = model.isEditable();
                    // read model.value
                    modelValue = model.getValue();
                    // read model.hint
                    modelHint = model.getHint();
                    // read model.buttonContent
                    modelButtonContent = model.getButtonContent();
                }


            if((dirtyFlags & 0x5L) != 0) {
                if(modelEditable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read model.editable ? View.VISIBLE : View.GONE
                modelEditableTextViewGONEModelEditableTextViewVISIBLE = ((modelEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x4l) != 0) {

            // Attached only on a full refresh because the callback object never changes after
            // construction.
            this.mboundView2.setOnClickListener(mCallback86);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The label and the hint are ints, which setText and setHint treat as string resource
            // ids.
            this.mboundView2.setText(modelButtonContent);
            this.pcsEdit.setHint(modelHint);
            // The text goes through TextViewBindingAdapter, which skips the write when the field
            // already shows the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pcsEdit, modelValue);
            // Example: editable true gives View.VISIBLE; false gives View.GONE, which removes the
            // field from the layout.
            this.pcsEdit.setVisibility(modelEditableTextViewGONEModelEditableTextViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.brinora.data.model.PCSModel model = mModel;
        android.widget.EditText edittext = null;
        // edittext.getText()
        android.text.Editable edittextPcsEdittextGetText = null;
        // edittext.getText().toString()
        java.lang.String edittextPcsEdittextGetTextToString = null;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        com.brinora.helpers.DashListenerNew listener = mListener;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // edittext.getText() != null
        boolean edittextGetTextJavaLangObjectNull = false;



        // Nothing is sent without a listener; the text is read from pcsEdit at tap time, so it
        // includes edits not yet stored in the model.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


                edittext = this.pcsEdit;

                if ((edittext) != (null)) {

                    // read edittext.getText()
                    edittextPcsEdittextGetText = edittext.getText();


                    // read (edittext.getText()) != (null)
                    edittextGetTextJavaLangObjectNull = (edittextPcsEdittextGetText) != (null);




                    if (edittextGetTextJavaLangObjectNull) {
                        // read edittext.getText().toString()
                        edittextPcsEdittextGetTextToString = pcsEdit.getText().toString();

                        modelJavaLangObjectNull = (model) != (null);
                        if (modelJavaLangObjectNull) {
                            // Example: typing "abc" sends "abc" with the model's view type and
                            // position, so the listener can tell which row acted.
                            listener.onAction(edittextPcsEdittextGetTextToString, model.getViewType(), model.getPosition());
                        }
                    }
                }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffl;
}
