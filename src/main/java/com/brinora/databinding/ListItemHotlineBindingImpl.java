/*
 * Fills the hotline row from a profile model: the helpline text and its visibility, and the
 * membership title. setModel sets dirty bit 0x1 and requests a rebind. executeBindings reads
 * model.HOTLINE and model.COOKIEINFO.MEMBERSHIPNAME once per pass and writes the texts. No click
 * handlers or observed fields are involved, so model changes reach the views only through setModel
 * or invalidateAll.
 */
package com.brinora.databinding;

import android.view.View;

import com.brinora.R;

public class ListItemHotlineBindingImpl extends ListItemHotlineBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo and the divider have no bound expressions; these entries put them in slots 3
        // and 4 so the base constructor still receives them.
        sViewsWithIds.put(R.id.hotlineLogo, 3);
        sViewsWithIds.put(R.id.view2, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemHotlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemHotlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.brinora.helpers.CustomTextView) bindings[2]
            , (com.brinora.helpers.CustomTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.hotlineNumber.setTag(null);
        this.hotlineTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a refresh rebinds the texts even with no
                // model; with mModel null the helpline number is hidden.
                mDirtyFlags = 0x2l;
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
        // Only id 6, the model, belongs to this layout; other ids return false.
        if (6 == variableId) {
            setModel((com.brinora.data.model.ProfileInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.brinora.data.model.ProfileInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setModel bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinora.data.model.ProfileInfoModel model = mModel;
        java.lang.String modelCOOKIEINFOMEMBERSHIPNAMEModelHOTLINE = null;
        java.lang.String modelCOOKIEINFO = null;
        com.brinora.data.model.ProfileInfoModel.COOKIEINFO modelCOOKIEINFO0 = null;
        int textUtilsIsEmptyModelHOTLINEModel = 0;
        java.lang.String stringUtilsAppendYourHelplineModelHOTLINE = null;
        java.lang.String modelCOOKIEINFOMEMBERSHIPNAMEMember = null;
        boolean textUtilsIsEmptyModelHOTLINE = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both reads are skipped and HOTLINE stays null; the helpline
                // text is still built but ends up hidden.
                if (model != null) {
                    // read model.HOTLINE
                    modelCOOKIEINFOMEMBERSHIPNAMEModelHOTLINE = model.HOTLINE;
                    // read model.COOKIEINFO
                    modelCOOKIEINFO0 = model.COOKIEINFO;
                }
                // read "Your Helpline : " + model.HOTLINE
                stringUtilsAppendYourHelplineModelHOTLINE = "Your Helpline : " + modelCOOKIEINFOMEMBERSHIPNAMEModelHOTLINE;


                // read model.HOTLINE == null
                textUtilsIsEmptyModelHOTLINE = (modelCOOKIEINFOMEMBERSHIPNAMEModelHOTLINE) == (null);


                // A null HOTLINE maps to 8 (View.GONE), anything else to 0 (View.VISIBLE), so an
                // empty string still shows the view.
                if((dirtyFlags & 0x3L) != 0) {
                    if(textUtilsIsEmptyModelHOTLINE) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read model.HOTLINE == null ? 8 : 0
                    textUtilsIsEmptyModelHOTLINEModel = ((textUtilsIsEmptyModelHOTLINE) ? (8) : (0));


                // The membership name is read only when COOKIEINFO is present; for example,
                // MEMBERSHIPNAME "Gold" gives "Gold Member".
                if (modelCOOKIEINFO0 != null) {
                    // read model.COOKIEINFO.MEMBERSHIPNAME
                    modelCOOKIEINFO = modelCOOKIEINFO0.MEMBERSHIPNAME;
                }

                // read model.COOKIEINFO.MEMBERSHIPNAME + " Member"
                modelCOOKIEINFOMEMBERSHIPNAMEMember = modelCOOKIEINFO + " Member";
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Text and visibility are written in the same pass, so the number view always matches
            // the current HOTLINE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotlineNumber, stringUtilsAppendYourHelplineModelHOTLINE);
            this.hotlineNumber.setVisibility(textUtilsIsEmptyModelHOTLINEModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotlineTitle, modelCOOKIEINFOMEMBERSHIPNAMEMember);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffl;
}
