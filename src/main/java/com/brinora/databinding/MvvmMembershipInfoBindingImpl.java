/*
 * Implements the membership info binding. A static table maps each view id to a slot index, and
 * the constructor looks every view up once into a 59-slot array, hands the views to the parent and
 * wires the upgrade button to a click callback. A single long of dirty flags, guarded by
 * synchronizing on this, records pending work: invalidateAll and setViewModel set bits and request
 * a rebind, and executeBindings reads and clears them. The only view change ever made is attaching
 * the click listener. Clicks reach the current view model's clickActions at click time, so a model
 * set after binding still gets them.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinora.R;

/**
 * Implements the callback Listener interface so that mCallback142, created with this object, can
 * report clicks back here.
 */
public class MvvmMembershipInfoBindingImpl extends MvvmMembershipInfoBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. Slots 0 and 1 are not
        // listed; they hold the root and the upgrade button, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // Uses the short R import; it names the same com.brinora.R class as the fully qualified
        // entries below.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.brinora.R.id.layMemberDetailContent, 3);
        sViewsWithIds.put(com.brinora.R.id.ivMemberImg, 4);
        sViewsWithIds.put(com.brinora.R.id.tvMemberName, 5);
        sViewsWithIds.put(com.brinora.R.id.tvMemberDesc, 6);
        sViewsWithIds.put(com.brinora.R.id.infoLayout, 7);
        sViewsWithIds.put(com.brinora.R.id.membership_title, 8);
        sViewsWithIds.put(com.brinora.R.id.membership_divider, 9);
        sViewsWithIds.put(com.brinora.R.id.membership_name, 10);
        sViewsWithIds.put(com.brinora.R.id.membership_type, 11);
        sViewsWithIds.put(com.brinora.R.id.membership_renewed, 12);
        sViewsWithIds.put(com.brinora.R.id.membership_expired, 13);
        sViewsWithIds.put(com.brinora.R.id.membership_validity, 14);
        sViewsWithIds.put(com.brinora.R.id.guideline1, 15);
        sViewsWithIds.put(com.brinora.R.id.tvMatriId, 16);
        sViewsWithIds.put(com.brinora.R.id.tvMembershipType, 17);
        sViewsWithIds.put(com.brinora.R.id.tvLastRenewed, 18);
        sViewsWithIds.put(com.brinora.R.id.tvExpireDate, 19);
        sViewsWithIds.put(com.brinora.R.id.tvRemainingPeriod, 20);
        sViewsWithIds.put(com.brinora.R.id.addonLayout, 21);
        sViewsWithIds.put(com.brinora.R.id.addon_title, 22);
        sViewsWithIds.put(com.brinora.R.id.mobilecountLayout, 23);
        sViewsWithIds.put(com.brinora.R.id.mobileleft_title, 24);
        sViewsWithIds.put(com.brinora.R.id.mobile_divider, 25);
        sViewsWithIds.put(com.brinora.R.id.mobile_totalcnt, 26);
        sViewsWithIds.put(com.brinora.R.id.guideline2, 27);
        sViewsWithIds.put(com.brinora.R.id.tvMobTotalCount, 28);
        sViewsWithIds.put(com.brinora.R.id.tvMobCountLeft, 29);
        sViewsWithIds.put(com.brinora.R.id.smscountLayout, 30);
        sViewsWithIds.put(com.brinora.R.id.smsleft_title, 31);
        sViewsWithIds.put(com.brinora.R.id.sms_divider, 32);
        sViewsWithIds.put(com.brinora.R.id.sms_totalcnt, 33);
        sViewsWithIds.put(com.brinora.R.id.guideline3, 34);
        sViewsWithIds.put(com.brinora.R.id.tvSmsTotalCount, 35);
        sViewsWithIds.put(com.brinora.R.id.tvSmsCountLeft, 36);
        sViewsWithIds.put(com.brinora.R.id.profilehighlighterLayout, 37);
        sViewsWithIds.put(com.brinora.R.id.profilehigh_title, 38);
        sViewsWithIds.put(com.brinora.R.id.profilehigh_divider, 39);
        sViewsWithIds.put(com.brinora.R.id.tvProfileHlghtContent, 40);
        sViewsWithIds.put(com.brinora.R.id.profilehigh_startdate, 41);
        sViewsWithIds.put(com.brinora.R.id.guideline4, 42);
        sViewsWithIds.put(com.brinora.R.id.tvProfHlghtStart, 43);
        sViewsWithIds.put(com.brinora.R.id.tvProfileHlghtExp, 44);
        sViewsWithIds.put(com.brinora.R.id.layAstroDesc, 45);
        sViewsWithIds.put(com.brinora.R.id.astromatch_title, 46);
        sViewsWithIds.put(com.brinora.R.id.astromatch_divider, 47);
        sViewsWithIds.put(com.brinora.R.id.astro_totalcount, 48);
        sViewsWithIds.put(com.brinora.R.id.guideline5, 49);
        sViewsWithIds.put(com.brinora.R.id.tvAstroTotCount, 50);
        sViewsWithIds.put(com.brinora.R.id.tvAstroCountLeft, 51);
        sViewsWithIds.put(com.brinora.R.id.layMembershipNote, 52);
        sViewsWithIds.put(com.brinora.R.id.note_title, 53);
        sViewsWithIds.put(com.brinora.R.id.note_divider, 54);
        sViewsWithIds.put(com.brinora.R.id.tvMembershipNote, 55);
        sViewsWithIds.put(com.brinora.R.id.divider, 56);
        sViewsWithIds.put(com.brinora.R.id.memberProgress, 57);
        // 58 is the highest slot, which is why mapBindings is asked for 59 slots, covering indices
        // 0 through 58.
        sViewsWithIds.put(com.brinora.R.id.memberError, 58);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback142;

    /**
     * Finds every view in one pass through mapBindings, then chains to the array constructor so
     * that the casts there index into that array.
     */
    public MvvmMembershipInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] cast takes the slot registered for that view, in the order of the parent's
     * parameters; for example, slot 21 becomes addonLayout and slot 1 becomes btnUpgradeHigher.
     * The 0 given as the field count matches onFieldChange, which tracks no fields.
     */
    public MvvmMembershipInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[48]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ProgressBar) bindings[57]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            );
        // The button and the root are the two views missing from sViewsWithIds; their tags are
        // cleared here, after the lookup.
        this.btnUpgradeHigher.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new com.brinora.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback142 is assigned, because the rebind this schedules attaches
        // that listener to the button.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in. During construction this replaces the field's initial
     * all-ones value, so afterwards only 0x2, the bit that attaches the click listener, is
     * pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, which is from an invalidateAll or setViewModel call until the
     * executeBindings pass that clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 12 is accepted, the same id setViewModel passes to notifyPropertyChanged;
     * any other id returns false and leaves the binding untouched. A value of the wrong type for
     * id 12 makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.brinora.viewmodel.payment.MemberShipInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1 and requesting a rebind, so a later click already
     * sees the new model. Example: with flags at 0x0, setViewModel(m) makes them 0x1, and the next
     * executeBindings finds 0x2 clear and changes no view.
     */
    public void setViewModel(@Nullable com.brinora.viewmodel.payment.MemberShipInfoModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are registered; this matches the 0 field count
     * passed to the parent.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so bits set while views are being updated
     * wait for the next pass instead of being lost. Only bit 0x2 does any work: after construction
     * the flags are 0x2 and the listener gets attached, while a pass with only 0x1 set does
     * nothing, since the model is read at click time.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnUpgradeHigher.setOnClickListener(mCallback142);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brinora.viewmodel.payment.MemberShipInfoModel viewModel = mViewModel;



        // A click while no model is set is dropped without effect. sourceId is not examined,
        // because mCallback142, created with id 1, is the only callback this class creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Passes on the clicked view, which is btnUpgradeHigher, the only view this class
            // gives mCallback142.
            viewModel.clickActions(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
