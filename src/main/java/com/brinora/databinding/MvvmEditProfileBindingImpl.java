/*
 * Concrete edit-profile binding. It finds all 35 bound views in one mapBindings pass, passes 33 of
 * them to the parent constructor and keeps the root CoordinatorLayout and a FrameLayout in its own
 * fields. sViewsWithIds tells mapBindings which slot each view id fills, and slots 0 and 1 are not
 * in it. A 64-bit dirty mask, guarded by locking on the binding, tracks pending work:
 * invalidateAll sets it and asks for a rebind, and executeBindings only clears it, so this class
 * writes nothing to the views from the model.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;
import com.brinora.viewmodel.editprofile.EditProfileViewModel;

public class MvvmEditProfileBindingImpl extends MvvmEditProfileBinding {

    /**
     * No included-layout table is given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; for example R.id.abtmedesc
        // goes to slot 20, which the three-argument constructor casts to CustomEditText and passes
        // as abtmedesc. A slot number here and the index read in the constructor must change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photoadded, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(com.brinora.R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ivContentPhotoLayout, 5);
        sViewsWithIds.put(R.id.ivContentName, 6);
        sViewsWithIds.put(R.id.viewProfileScrollView, 7);
        sViewsWithIds.put(com.brinora.R.id.memberShip, 8);
        sViewsWithIds.put(R.id.profilematriid, 9);
        sViewsWithIds.put(R.id.photocount, 10);
        sViewsWithIds.put(R.id.profilename, 11);
        sViewsWithIds.put(R.id.tvProfileDesc, 12);
        sViewsWithIds.put(R.id.divTopName, 13);
        sViewsWithIds.put(R.id.addHoro, 14);
        sViewsWithIds.put(R.id.addMail, 15);
        sViewsWithIds.put(R.id.addPhoto, 16);
        sViewsWithIds.put(R.id.addNumber, 17);
        sViewsWithIds.put(R.id.divNew, 18);
        sViewsWithIds.put(R.id.moreabtme_title, 19);
        sViewsWithIds.put(R.id.abtmedesc, 20);
        sViewsWithIds.put(R.id.tittle_basic_detail, 21);
        sViewsWithIds.put(R.id.basicdetail_dynamicinfo, 22);
        sViewsWithIds.put(R.id.tittle_prof_detail, 23);
        sViewsWithIds.put(R.id.profdetail_dynamicinfo, 24);
        sViewsWithIds.put(R.id.tittle_location_detail, 25);
        sViewsWithIds.put(R.id.locdetail_dynamicinfo, 26);
        sViewsWithIds.put(R.id.tittle_religious_detail, 27);
        sViewsWithIds.put(R.id.relidetail_dynamicinfo, 28);
        sViewsWithIds.put(R.id.tittle_habits_detail, 29);
        sViewsWithIds.put(R.id.habitsdetail_dynamicinfo, 30);
        sViewsWithIds.put(R.id.tittle_family_detail, 31);
        sViewsWithIds.put(R.id.familydetail_dynamicinfo, 32);
        sViewsWithIds.put(R.id.abtfamily_title, 33);
        sViewsWithIds.put(R.id.abtfamilydesc, 34);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    public final android.widget.FrameLayout mboundView1;

    public MvvmEditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 35 is the bindings array length: slots 0 and 1 plus the 33 id-mapped slots 2 to 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public MvvmEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are tracked, which matches onFieldChange never
        // reporting a change. Each cast runs on the mapBindings result, so a view of another type
        // under a mapped id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[33]
            , (com.brinora.helpers.CustomEditText) bindings[34]
            , (com.brinora.helpers.CustomEditText) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TableLayout) bindings[22]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[13]
            , (android.widget.TableLayout) bindings[32]
            , (android.widget.TableLayout) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TableLayout) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TableLayout) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TableLayout) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Slots 0 and 1 are the only views not located through sViewsWithIds, and their tags are
        // reset to null once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so later lookups from that view can return it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits, including the all-ones starting value
                // of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll or from the
            // starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is recognised and cast to EditProfileViewModel, so a value of
        // another type throws ClassCastException; any other id returns false and stores nothing.
        if (12 == variableId) {
            setViewModel((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: no dirty bit is set and no rebind is requested, so this call
     * refreshes nothing in the layout.
     */
    public void setViewModel(EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every pending bit under the lock; there is nothing to evaluate, so
        // hasPendingBindings returns false right after this runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
