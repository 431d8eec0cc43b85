/*
 * Binds the membership-renew layout to MemberShipInfoModel. The two-argument constructor has
 * mapBindings collect the layout's views into a 20-slot array. The three-argument constructor
 * passes those views by slot to the MvvmMembershipRenewBinding superclass, keeps slot 0 as the
 * root ConstraintLayout, and schedules a first pass with invalidateAll. mDirtyFlags is the shared
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under synchronized(this). No view is written from the model here; setViewModel only stores the
 * reference.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.brinora.viewmodel.payment.MemberShipInfoModel;

public class MvvmMembershipRenewBindingImpl extends MvvmMembershipRenewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root and has no entry, so the 19
     * entries fill slots 1 to 19, and mapBindings is asked for 20 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brinora.R.id.toolbar, 1);
        sViewsWithIds.put(com.brinora.R.id.layMemberDetailContent, 2);
        sViewsWithIds.put(com.brinora.R.id.ivMemberImg, 3);
        sViewsWithIds.put(com.brinora.R.id.tvMemberName, 4);
        sViewsWithIds.put(com.brinora.R.id.tvMemberDesc, 5);
        sViewsWithIds.put(com.brinora.R.id.infoLayout, 6);
        sViewsWithIds.put(com.brinora.R.id.tvArGainTitle, 7);
        sViewsWithIds.put(com.brinora.R.id.membership_divider, 8);
        sViewsWithIds.put(com.brinora.R.id.tvArGainDesc, 9);
        sViewsWithIds.put(com.brinora.R.id.benefitLayout, 10);
        sViewsWithIds.put(com.brinora.R.id.tvArBenefitTitle, 11);
        sViewsWithIds.put(com.brinora.R.id.benefit_divider, 12);
        sViewsWithIds.put(com.brinora.R.id.tvArBenefits, 13);
        sViewsWithIds.put(com.brinora.R.id.layMembershipNote, 14);
        sViewsWithIds.put(com.brinora.R.id.note_title, 15);
        sViewsWithIds.put(com.brinora.R.id.note_divider, 16);
        sViewsWithIds.put(com.brinora.R.id.tvMembershipNote, 17);
        sViewsWithIds.put(com.brinora.R.id.memberProgress, 18);
        sViewsWithIds.put(com.brinora.R.id.memberError, 19);
    }
    /**
     * Starts at -1 so every bit is set and a pass counts as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MvvmMembershipRenewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public MvvmMembershipRenewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's parameter order, not in slot order:
        // slot 12 comes first and slot 1 is twelfth. The 0 means there are no observed local
        // fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[18]
            , (View) bindings[8]
            , (View) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (View) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 marks a full rebind and covers anything
                // already pending.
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
        // Only variable id 12 is accepted. Any other id returns false so the caller knows nothing
        // was set. A value of the wrong type fails the cast with ClassCastException.
        if (12 == variableId) {
            setViewModel((MemberShipInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MemberShipInfoModel ViewModel) {
        // Stores the model without setting a dirty bit or calling requestRebind, so no binding
        // pass follows from this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass consists only of clearing the flags. After it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
