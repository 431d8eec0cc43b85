/*
 * Fills one privacy listing entry from a PROFILEDETAIL model and forwards revoke-button taps to a
 * ClickListener together with the entry's position. Each setter stores its value, sets its own
 * dirty bit and asks for a rebind. executeBindings takes and clears the bits under the lock, then
 * reads the name, masked ID and received date only when the model or the whole layout is dirty.
 * The revoke button gets one shared OnClickListener on the full bind, and that listener calls
 * _internalCallbackOnClick, which reads the current listener and position at tap time.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import common.binding.text.adapters.BindingAdapters;

import com.brinora.R;
import com.brinora.helpers.CircleImageView;
import com.brinora.helpers.ClickListener;

public class PrivacyListingItemBindingImpl extends PrivacyListingItemBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id and placed at slots 5 to 7 of the
        // bindings array, after slots 0 to 4, which hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_user_content, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.img_user_image, 7);
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;
    // listeners
    public final View.OnClickListener mCallback59;

    public PrivacyListingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root card at 0, the bound views at 1 to 4 and the id-mapped views at 5
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PrivacyListingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.btnRevoke.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtUserDate.setTag(null);
        this.txtUserMatriid.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.brinora.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for the whole layout, so the next executeBindings redoes both the
                // texts and the click listener.
                mDirtyFlags = 0x8L;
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
        // Each id matches the one its setter reports through notifyPropertyChanged: 7 for
        // position, 5 for listener and 12 for the view model. Any other id returns false.
        if (7 == variableId) {
            setPosition((Integer) variable);
        }
        else if (5 == variableId) {
            setListner((ClickListener) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.brinora.data.model.CommunicationModel.PROFILEDETAIL) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No view shows the position, so this bit never passes the 0xc test in
            // executeBindings; the position is read only when the button is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setListner(ClickListener Listner) {
        this.mListner = Listner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(com.brinora.data.model.CommunicationModel.PROFILEDETAIL ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Copying and clearing the bits in one locked step means a setter called during this
            // pass sets fresh bits for a later pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCOMMUNICATIONDATE = null;
        java.lang.String viewModelMASKEDMATRIID = null;
        java.lang.String viewModelNAME = null;
        com.brinora.data.model.CommunicationModel.PROFILEDETAIL viewModel = mViewModel;
        com.brinora.data.model.CommunicationModel.COMMUNICATION viewModelCOMMUNICATION = null;

        // 0xc is the view model bit 0x4 plus the whole-layout bit 0x8. For example, setViewModel
        // alone gives 0x4 & 0xc = 0x4, so the texts are refreshed. setPosition alone gives 0x1 &
        // 0xc = 0, so nothing is read.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model, or a model whose COMMUNICATION is null, the matching locals
                // stay null and null is passed to the text adapters.
                if (viewModel != null) {
                    // read viewModel.NAME
                    viewModelNAME = viewModel.NAME;
                    // read viewModel.MASKEDMATRIID
                    viewModelMASKEDMATRIID = viewModel.MASKEDMATRIID;
                    // read viewModel.COMMUNICATION
                    viewModelCOMMUNICATION = viewModel.COMMUNICATION;
                }


                if (viewModelCOMMUNICATION != null) {
                    // read viewModel.COMMUNICATION.DATE_REC
                    viewModelCOMMUNICATIONDATE = viewModelCOMMUNICATION.DATE_REC;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the whole-layout pass, because mCallback59 looks up the listener
            // and position when the button is tapped instead of capturing them here.
            this.btnRevoke.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setText(this.txtUserDate, viewModelCOMMUNICATIONDATE);
            BindingAdapters.setText(this.txtUserMatriid, viewModelMASKEDMATRIID);
            BindingAdapters.setText(this.txtUserName, viewModelNAME);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer Position = mPosition;
        // listner
        com.brinora.helpers.ClickListener Listner = mListner;
        // listner != null
        boolean ListnerJavaLangObjectNull = false;



        // The listener and position were copied into locals above, so a setter on another thread
        // cannot change the listener between this null check and the call.
        ListnerJavaLangObjectNull = (Listner) != (null);
        if (ListnerJavaLangObjectNull) {
            // The position may be null if setPosition was never called; it is passed on as is.
            Listner.event(Position, callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): listner
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
