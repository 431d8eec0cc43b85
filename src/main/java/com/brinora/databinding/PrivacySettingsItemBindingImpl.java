/*
 * Writes the texts of a privacy setting card from a PrivacyDetails model whose getters return
 * integers used as string resource ids. setViewModel stores the model, sets bit 0x1 and asks for a
 * rebind. executeBindings reads the four getters only when that bit or the whole-layout bit 0x2 is
 * set. It then sets the title, the list caption and both radio button labels. The check boxes, the
 * radio group and the view-list button are looked up by id, but nothing is bound to them here.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brinora.R;

public class PrivacySettingsItemBindingImpl extends PrivacySettingsItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id and put in slots 5 to 9, after the root
        // card at 0 and the bound views at 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacyLayout, 5);
        sViewsWithIds.put(R.id.btnViewList, 6);
        sViewsWithIds.put(R.id.chk_access, 7);
        sViewsWithIds.put(R.id.chk_all, 8);
        sViewsWithIds.put(R.id.privacyGroup, 9);
    }

    public PrivacySettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PrivacySettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match sViewsWithIds and the bound-view numbering. For example, slot
        // 1 is the RECOMMENDTEXT radio button and slot 2 is the ACCESSTEXT one.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.privacyCard.setTag(null);
        this.switchPrivacyAccess.setTag(null);
        this.switchPrivacyAll.setTag(null);
        this.txtList.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole layout, so the next pass rewrites all four texts even if no
                // model was ever set.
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
        // 12 is the id that setViewModel reports through notifyPropertyChanged; every other id
        // returns false.
        if (12 == variableId) {
            setViewModel((com.brinora.data.model.PrivacySettingsModelNew.PrivacyDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.brinora.data.model.PrivacySettingsModelNew.PrivacyDetails ViewModel) {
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step lets a setViewModel call that
            // arrives during this pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelACCESSTEXT = 0;
        int viewModelRECOMMENDTEXT = 0;
        int viewModelLISTTEXT = 0;
        int viewModelTITLE = 0;
        com.brinora.data.model.PrivacySettingsModelNew.PrivacyDetails viewModel = mViewModel;

        // 0x3 joins the model bit 0x1 and the whole-layout bit 0x2. Both checks use this mask, so
        // the reads and the writes always happen together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ACCESSTEXT
                    viewModelACCESSTEXT = viewModel.getACCESSTEXT();
                    // read viewModel.RECOMMENDTEXT
                    viewModelRECOMMENDTEXT = viewModel.getRECOMMENDTEXT();
                    // read viewModel.LISTTEXT
                    viewModelLISTTEXT = viewModel.getLISTTEXT();
                    // read viewModel.TITLE
                    viewModelTITLE = viewModel.getTITLE();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These setText calls take an int, which TextView treats as a string resource id, not
            // as a number to show.
            this.switchPrivacyAccess.setText(viewModelACCESSTEXT);
            this.switchPrivacyAll.setText(viewModelRECOMMENDTEXT);
            this.txtList.setText(viewModelLISTTEXT);
            this.txtTitle.setText(viewModelTITLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
