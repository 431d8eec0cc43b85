/*
 * Binds a layout of 55 views to a MenuViewModel and sends every click on its 41 tagged non-root
 * views to that model's click method. The constructors locate the views by binding tag or by
 * resource id and hand them to the parent class. They then clear the temporary tags and create one
 * click listener per tagged view, each carrying a source id from 1 to 41. A dirty-flag word
 * guarded by this object's monitor records pending work: setViewmodel and invalidateAll set bits
 * and request a rebind, and executeBindings takes the bits, clears them and attaches the listeners
 * when the full-rebind bit is set. Clicks read the current model when they happen, so swapping the
 * model needs no view update.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;

/**
 * Serves as the Listener for every click callback it creates, so all 41 listeners lead into
 * _internalCallbackOnClick on this instance and share its mViewmodel field.
 */
public class MenuLayoutBindingImpl extends MenuLayoutBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve; nothing in
     * this class reads included bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that carry no binding tag;
     * mapBindings puts each view found with one of these ids at the given index. Slots 0 to 41
     * hold the tagged views and slots 42 to 54 come from this table, which is why 55 is passed as
     * the array size.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and only read afterwards, so all instances share the
        // same table.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id loadingLeftPanel lands in bindings[42], which the second
        // constructor casts to ProgressBar. Changing a slot number here means the matching cast
        // and argument position have to move with it.
        sViewsWithIds.put(R.id.loadingLeftPanel, 42);
        sViewsWithIds.put(R.id.scrollview, 43);
        sViewsWithIds.put(R.id.menu_top_layout, 44);
        sViewsWithIds.put(R.id.pcsParent, 45);
        sViewsWithIds.put(R.id.membership_layout, 46);
        sViewsWithIds.put(R.id.upgradeDivider, 47);
        sViewsWithIds.put(R.id.tvMembershiplabel, 48);
        sViewsWithIds.put(R.id.tvPlanDaysLeft, 49);
        sViewsWithIds.put(R.id.menuDivider, 50);
        sViewsWithIds.put(R.id.moreoption_submenu, 51);
        sViewsWithIds.put(R.id.wedding_services, 52);
        sViewsWithIds.put(R.id.txtnewTrust, 53);
        // appversion takes the highest slot, 54, so the array needs 55 entries; adding another
        // id-mapped view needs a new slot and a larger count in the first constructor.
        sViewsWithIds.put(R.id.appversion, 54);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback124;
    /**
     * Each listener field's number minus 86 gives the source id it is built with: mCallback100
     * gets id 14 and is attached to lnQuicktour. The fields are final and created once in the
     * constructor, so every full rebind reattaches the same objects.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback100;
    @Nullable
    public final android.view.View.OnClickListener mCallback112;
    /**
     * mCallback94 carries id 8 and is attached to tvMmPhotography; like every other id, 8 only
     * forwards the clicked view to the model.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback94;
    @Nullable
    public final android.view.View.OnClickListener mCallback108;
    @Nullable
    public final android.view.View.OnClickListener mCallback113;
    @Nullable
    public final android.view.View.OnClickListener mCallback125;
    @Nullable
    public final android.view.View.OnClickListener mCallback101;
    @Nullable
    public final android.view.View.OnClickListener mCallback95;
    @Nullable
    public final android.view.View.OnClickListener mCallback109;
    @Nullable
    public final android.view.View.OnClickListener mCallback106;
    @Nullable
    public final android.view.View.OnClickListener mCallback118;
    /**
     * mCallback89 carries id 3 and is attached to tvMembershipDetail.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback89;
    @Nullable
    public final android.view.View.OnClickListener mCallback122;
    @Nullable
    public final android.view.View.OnClickListener mCallback110;
    @Nullable
    public final android.view.View.OnClickListener mCallback92;
    @Nullable
    public final android.view.View.OnClickListener mCallback107;
    @Nullable
    public final android.view.View.OnClickListener mCallback111;
    @Nullable
    public final android.view.View.OnClickListener mCallback123;
    @Nullable
    public final android.view.View.OnClickListener mCallback93;
    @Nullable
    public final android.view.View.OnClickListener mCallback119;
    @Nullable
    public final android.view.View.OnClickListener mCallback104;
    @Nullable
    public final android.view.View.OnClickListener mCallback116;
    /**
     * mCallback87 has the lowest id, 1, and is attached to selfImageView.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback87;
    @Nullable
    public final android.view.View.OnClickListener mCallback99;
    @Nullable
    public final android.view.View.OnClickListener mCallback120;
    @Nullable
    public final android.view.View.OnClickListener mCallback90;
    @Nullable
    public final android.view.View.OnClickListener mCallback117;
    @Nullable
    public final android.view.View.OnClickListener mCallback105;
    @Nullable
    public final android.view.View.OnClickListener mCallback88;
    @Nullable
    public final android.view.View.OnClickListener mCallback121;
    @Nullable
    public final android.view.View.OnClickListener mCallback91;
    @Nullable
    public final android.view.View.OnClickListener mCallback126;
    @Nullable
    public final android.view.View.OnClickListener mCallback102;
    @Nullable
    public final android.view.View.OnClickListener mCallback114;
    @Nullable
    public final android.view.View.OnClickListener mCallback96;
    @Nullable
    public final android.view.View.OnClickListener mCallback115;
    /**
     * mCallback127 has the highest id, 41, matching the last case of the switch, and is attached
     * to tvSpecialOffer.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback127;
    @Nullable
    public final android.view.View.OnClickListener mCallback103;
    @Nullable
    public final android.view.View.OnClickListener mCallback98;
    @Nullable
    public final android.view.View.OnClickListener mCallback97;

    /**
     * Entry point used at inflation: mapBindings walks the root's view tree once and fills a
     * 55-entry array, using binding tags for slots 0 to 41 and sViewsWithIds for the rest, then
     * passes the array to the second constructor. The binding component may be null.
     */
    public MenuLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Works from an already filled bindings array. Every index from 0 to 54 is read, so the array
     * must hold at least 55 entries, and each non-null entry must have the type it is cast to or a
     * ClassCastException is thrown.
     */
    public MenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is why
        // onFieldChange returns false. The 54 views after it must follow the parent constructor's
        // parameter order exactly; a swapped index still compiles when the cast types agree but
        // wires the wrong view to a field.
        super(bindingComponent, root, 0
            , (com.brinora.helpers.CustomTextView) bindings[32]
            , (com.brinora.helpers.CustomTextView) bindings[54]
            , (com.brinora.helpers.CustomTextView) bindings[31]
            , (com.brinora.helpers.CustomTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (com.brinora.helpers.CustomTextView) bindings[22]
            , (com.brinora.helpers.CustomTextView) bindings[21]
            , (com.brinora.helpers.CustomTextView) bindings[23]
            , (com.brinora.helpers.CustomTextView) bindings[24]
            , (com.brinora.helpers.CustomTextView) bindings[38]
            , (com.brinora.helpers.CustomTextView) bindings[34]
            , (com.brinora.helpers.CustomTextView) bindings[19]
            , (com.brinora.helpers.CustomTextView) bindings[18]
            , (com.brinora.helpers.CustomTextView) bindings[20]
            , (com.brinora.helpers.CustomTextView) bindings[15]
            , (com.brinora.helpers.CustomTextView) bindings[14]
            , (com.brinora.helpers.CustomTextView) bindings[33]
            , (com.brinora.helpers.CustomTextView) bindings[35]
            , (com.brinora.helpers.CustomTextView) bindings[12]
            , (com.brinora.helpers.CustomTextView) bindings[30]
            , (com.brinora.helpers.CustomTextView) bindings[11]
            , (com.brinora.helpers.CustomTextView) bindings[17]
            , (android.widget.ProgressBar) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.view.View) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (com.brinora.helpers.CustomTextView) bindings[39]
            , (android.widget.ProgressBar) bindings[2]
            , (com.brinora.helpers.CustomTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.core.widget.NestedScrollView) bindings[43]
            , (android.widget.ImageView) bindings[1]
            , (com.brinora.helpers.CustomTextView) bindings[25]
            , (com.brinora.helpers.CustomTextView) bindings[3]
            , (com.brinora.helpers.CustomTextView) bindings[48]
            , (com.brinora.helpers.CustomTextView) bindings[9]
            , (com.brinora.helpers.CustomTextView) bindings[10]
            , (com.brinora.helpers.CustomTextView) bindings[8]
            , (com.brinora.helpers.CustomTextView) bindings[40]
            , (com.brinora.helpers.CustomTextView) bindings[13]
            , (com.brinora.helpers.CustomTextView) bindings[49]
            , (com.brinora.helpers.CustomTextView) bindings[41]
            , (com.brinora.helpers.CustomTextView) bindings[26]
            , (com.brinora.helpers.CustomTextView) bindings[27]
            , (com.brinora.helpers.CustomTextView) bindings[6]
            , (com.brinora.helpers.CustomTextView) bindings[5]
            , (com.brinora.helpers.CustomTextView) bindings[37]
            , (com.brinora.helpers.CustomTextView) bindings[29]
            , (com.brinora.helpers.CustomTextView) bindings[36]
            , (android.widget.TextView) bindings[53]
            , (com.brinora.helpers.CustomTextView) bindings[4]
            , (android.view.View) bindings[47]
            , (com.brinora.helpers.CustomTextView) bindings[52]
            );
        // Clears the binding tag that mapBindings used to find each view, so getTag on these views
        // returns null afterwards. Only the 41 tagged views and the root are cleared here; the
        // id-mapped views in slots 42 to 54 are left untouched.
        this.accountsLayout.setTag(null);
        this.communicationSettings.setTag(null);
        this.layUpgradeNow.setTag(null);
        this.llTrust.setTag(null);
        this.lnChat.setTag(null);
        this.lnDaily7.setTag(null);
        this.lnEditProfile.setTag(null);
        this.lnEditProfilePartner.setTag(null);
        this.lnFeedback.setTag(null);
        this.lnHelp.setTag(null);
        this.lnInbox.setTag(null);
        this.lnMatches.setTag(null);
        this.lnPhotoRequests.setTag(null);
        this.lnQuickResponse.setTag(null);
        this.lnQuicktour.setTag(null);
        this.lnRateus.setTag(null);
        this.lnSafematrimony.setTag(null);
        this.lnServices.setTag(null);
        this.lnSettings.setTag(null);
        this.lnShare.setTag(null);
        this.lnTrust.setTag(null);
        // The root is the one mapped view not passed to the parent constructor, so this class
        // keeps its own reference to bindings[0].
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreoptionarrow.setTag(null);
        this.pbProfileCompletion.setTag(null);
        this.pbText.setTag(null);
        this.selfImageView.setTag(null);
        this.tvContactViewed.setTag(null);
        this.tvMembershipDetail.setTag(null);
        this.tvMmBazaar.setTag(null);
        this.tvMmMandaps.setTag(null);
        this.tvMmPhotography.setTag(null);
        this.tvNewUpdate.setTag(null);
        this.tvOurBranches.setTag(null);
        this.tvSpecialOffer.setTag(null);
        this.tvViewedMyContact.setTag(null);
        this.tvsmslist.setTag(null);
        this.txtMatriidView.setTag(null);
        this.txtNameView.setTag(null);
        this.txtPrivacyPolicy.setTag(null);
        this.txtPrivacySettings.setTag(null);
        this.txtTermsCondition.setTag(null);
        this.txtupgradenow.setTag(null);
        // Links this binding to the root view so the library can later return this instance when
        // asked for the binding of that view.
        setRootTag(root);
        // listeners
        mCallback124 = new com.brinora.generated.callback.OnClickListener(this, 38);
        // The listeners are created here, before invalidateAll at the end, so every listener field
        // is non-null by the time the first executeBindings attaches them.
        mCallback100 = new com.brinora.generated.callback.OnClickListener(this, 14);
        mCallback112 = new com.brinora.generated.callback.OnClickListener(this, 26);
        mCallback94 = new com.brinora.generated.callback.OnClickListener(this, 8);
        mCallback108 = new com.brinora.generated.callback.OnClickListener(this, 22);
        mCallback113 = new com.brinora.generated.callback.OnClickListener(this, 27);
        mCallback125 = new com.brinora.generated.callback.OnClickListener(this, 39);
        mCallback101 = new com.brinora.generated.callback.OnClickListener(this, 15);
        mCallback95 = new com.brinora.generated.callback.OnClickListener(this, 9);
        mCallback109 = new com.brinora.generated.callback.OnClickListener(this, 23);
        mCallback106 = new com.brinora.generated.callback.OnClickListener(this, 20);
        mCallback118 = new com.brinora.generated.callback.OnClickListener(this, 32);
        mCallback89 = new com.brinora.generated.callback.OnClickListener(this, 3);
        mCallback122 = new com.brinora.generated.callback.OnClickListener(this, 36);
        mCallback110 = new com.brinora.generated.callback.OnClickListener(this, 24);
        mCallback92 = new com.brinora.generated.callback.OnClickListener(this, 6);
        mCallback107 = new com.brinora.generated.callback.OnClickListener(this, 21);
        mCallback111 = new com.brinora.generated.callback.OnClickListener(this, 25);
        mCallback123 = new com.brinora.generated.callback.OnClickListener(this, 37);
        mCallback93 = new com.brinora.generated.callback.OnClickListener(this, 7);
        mCallback119 = new com.brinora.generated.callback.OnClickListener(this, 33);
        mCallback104 = new com.brinora.generated.callback.OnClickListener(this, 18);
        mCallback116 = new com.brinora.generated.callback.OnClickListener(this, 30);
        // Example: mCallback87 gets id 1; executeBindings attaches it to selfImageView, and id 1
        // selects case 1 in _internalCallbackOnClick, which calls click on the model with the
        // clicked view.
        mCallback87 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback99 = new com.brinora.generated.callback.OnClickListener(this, 13);
        mCallback120 = new com.brinora.generated.callback.OnClickListener(this, 34);
        mCallback90 = new com.brinora.generated.callback.OnClickListener(this, 4);
        mCallback117 = new com.brinora.generated.callback.OnClickListener(this, 31);
        mCallback105 = new com.brinora.generated.callback.OnClickListener(this, 19);
        mCallback88 = new com.brinora.generated.callback.OnClickListener(this, 2);
        mCallback121 = new com.brinora.generated.callback.OnClickListener(this, 35);
        mCallback91 = new com.brinora.generated.callback.OnClickListener(this, 5);
        mCallback126 = new com.brinora.generated.callback.OnClickListener(this, 40);
        mCallback102 = new com.brinora.generated.callback.OnClickListener(this, 16);
        mCallback114 = new com.brinora.generated.callback.OnClickListener(this, 28);
        mCallback96 = new com.brinora.generated.callback.OnClickListener(this, 10);
        mCallback115 = new com.brinora.generated.callback.OnClickListener(this, 29);
        // Id 41 is the largest handed out, so the switch needs cases 1 through 41 and no more.
        mCallback127 = new com.brinora.generated.callback.OnClickListener(this, 41);
        mCallback103 = new com.brinora.generated.callback.OnClickListener(this, 17);
        mCallback98 = new com.brinora.generated.callback.OnClickListener(this, 12);
        mCallback97 = new com.brinora.generated.callback.OnClickListener(this, 11);
        // Replaces the all-ones initial flag value with exactly 0x2 and requests a rebind, so the
        // first executeBindings attaches every listener; flag 0x1 stays clear until setViewmodel
        // is called.
        invalidateAll();
    }

    /**
     * Marks the whole binding stale. It assigns rather than ORs, so a pending 0x1 bit from
     * setViewmodel is dropped; nothing is lost, because executeBindings does no view work for 0x1
     * alone.
     */
    @Override
    public void invalidateAll() {
        // Same monitor as every other read and write of mDirtyFlags, so the flag update is seen by
        // executeBindings on any thread.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Runs after the lock is released; the rebind it schedules reads and clears the flags
        // under the same lock in executeBindings.
        requestRebind();
    }

    /**
     * Reports whether executeBindings still has work: true from any setViewmodel or invalidateAll
     * call until the next executeBindings clears the flags, false only after that.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts; the check does not tell 0x1 from 0x2, so a pending model
            // change alone also reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setter for callers that only know a numeric variable id: id 13 is routed to setViewmodel and
     * returns true, and any other id is ignored and returns false so the caller can tell the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            // The cast throws ClassCastException when id 13 comes with an object that is not a
            // MenuViewModel; null passes the cast and clears the model.
            setViewmodel((com.brinora.viewmodel.menu.MenuViewModel) variable);
        }
        else {
            // No state changes on this path, so an unknown id leaves the flags and the model as
            // they were.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets flag 0x1, notifies observers of property 13 and requests a rebind.
     * Null is accepted: afterwards every click handler finds no model and does nothing.
     */
    @Override
    public void setViewmodel(@Nullable com.brinora.viewmodel.menu.MenuViewModel Viewmodel) {
        // Written outside the lock; click handlers read this field when a click arrives, so the
        // new model receives clicks from the next one on.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORs rather than assigns, so a pending full rebind (0x2) set by invalidateAll
            // survives and still attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 13 that setVariable routes here, so observers of that bindable property
        // learn of the change.
        notifyPropertyChanged(13);
        // The rebind this requests sees only flag 0x1 unless a full rebind is also pending, and
        // executeBindings changes no view for 0x1 alone.
        super.requestRebind();
    }

    /**
     * The layout observes no fields (the local field count passed up is 0), so no field change can
     * mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Single entry point for all 41 click listeners; sourceId tells which one fired. Cases 1 to 41
     * all do the same thing, passing the clicked view to the model's click method, so only the
     * View argument tells one item from another. Ids outside 1 to 41 match no case and are
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Reached from mCallback87 on selfImageView.
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // The model was read once into a local above, so this check and the call below use
                // the same reference even if setViewmodel replaces or clears the field on another
                // thread in between.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // With no model set the click is dropped without error; nothing is kept for a
                // model set later.
                if (viewmodelJavaLangObjectNull) {


                    // callbackArg_0 is the view that was clicked, passed on unchanged.
                    viewmodel.click(callbackArg_0);
                }
                // Each case ends with break, so one click reaches click exactly once.
                break;
            }
            // Reached from mCallback88 on pbProfileCompletion.
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Reached from mCallback89 on tvMembershipDetail.
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Reached from mCallback90 on txtupgradenow.
            case 4: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Reached from mCallback96 on tvMmMandaps.
            case 10: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Reached from mCallback106 on lnPhotoRequests.
            case 20: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 22: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 23: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 24: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 25: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 26: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Reached from mCallback113 on tvsmslist.
            case 27: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 28: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 29: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 30: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 31: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Reached from mCallback118 on accountsLayout.
            case 32: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 33: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 34: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 35: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 36: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 37: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Reached from mCallback124 on lnFeedback.
            case 38: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 39: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Reached from mCallback126 on tvNewUpdate.
            case 40: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Last case, reached from mCallback127 on tvSpecialOffer; a new listener would need id
            // 42 and a matching case here.
            case 41: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.click(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Applies pending changes: snapshots the flags and clears them under the lock, then acts on
     * the snapshot outside it. Only the full-rebind bit 0x2 updates views, giving each of the 41
     * tagged non-root views its listener; a snapshot holding only 0x1, from setViewmodel, touches
     * no view.
     */
    @Override
    public void executeBindings() {
        // Local copy so the view work below runs on a stable value without holding the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same synchronized block as the read means a flag set after this
            // point is kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so this branch runs; after only
        // setViewmodel they are 0x1, and 0x1 & 0x2 is 0, so it is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                // Each view gets the listener whose source id leads to its own case:
                // accountsLayout gets mCallback118, id 32. Moving a view to a different field
                // changes which case handles it, though all cases behave the same.
                this.accountsLayout.setOnClickListener(mCallback118);
                this.communicationSettings.setOnClickListener(mCallback117);
                this.layUpgradeNow.setOnClickListener(mCallback114);
                this.llTrust.setOnClickListener(mCallback102);
                this.lnChat.setOnClickListener(mCallback108);
                this.lnDaily7.setOnClickListener(mCallback107);
                this.lnEditProfile.setOnClickListener(mCallback109);
                this.lnEditProfilePartner.setOnClickListener(mCallback110);
                this.lnFeedback.setOnClickListener(mCallback124);
                this.lnHelp.setOnClickListener(mCallback120);
                this.lnInbox.setOnClickListener(mCallback105);
                this.lnMatches.setOnClickListener(mCallback104);
                this.lnPhotoRequests.setOnClickListener(mCallback106);
                this.lnQuickResponse.setOnClickListener(mCallback101);
                this.lnQuicktour.setOnClickListener(mCallback100);
                this.lnRateus.setOnClickListener(mCallback119);
                this.lnSafematrimony.setOnClickListener(mCallback121);
                this.lnServices.setOnClickListener(mCallback98);
                this.lnSettings.setOnClickListener(mCallback116);
                this.lnShare.setOnClickListener(mCallback97);
                this.lnTrust.setOnClickListener(mCallback103);
                this.moreoptionarrow.setOnClickListener(mCallback125);
                this.pbProfileCompletion.setOnClickListener(mCallback88);
                this.pbText.setOnClickListener(mCallback93);
                // selfImageView gets mCallback87, id 1, the first case of the switch.
                this.selfImageView.setOnClickListener(mCallback87);
                this.tvContactViewed.setOnClickListener(mCallback111);
                this.tvMembershipDetail.setOnClickListener(mCallback89);
                this.tvMmBazaar.setOnClickListener(mCallback95);
                this.tvMmMandaps.setOnClickListener(mCallback96);
                this.tvMmPhotography.setOnClickListener(mCallback94);
                this.tvNewUpdate.setOnClickListener(mCallback126);
                this.tvOurBranches.setOnClickListener(mCallback99);
                this.tvSpecialOffer.setOnClickListener(mCallback127);
                this.tvViewedMyContact.setOnClickListener(mCallback112);
                this.tvsmslist.setOnClickListener(mCallback113);
                this.txtMatriidView.setOnClickListener(mCallback92);
                this.txtNameView.setOnClickListener(mCallback91);
                this.txtPrivacyPolicy.setOnClickListener(mCallback123);
                this.txtPrivacySettings.setOnClickListener(mCallback115);
                this.txtTermsCondition.setOnClickListener(mCallback122);
                // Last of the 41 assignments; every listener field is used exactly once, so no two
                // views share a source id.
                this.txtupgradenow.setOnClickListener(mCallback90);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): full rebind, attaches the click listeners
    flag mapping end*/
}
