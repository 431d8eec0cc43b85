/*
 * Concrete binding for the notification-settings layout. mapBindings fills a 7-slot array: slots 2
 * to 6 become the five switches in the superclass, slot 0 is the root ScrollView and slot 1 the
 * ConstraintLayout inside it. invalidateAll sets 0x2 and schedules a pass. executeBindings only
 * clears the flags. setViewModel stores the model without scheduling anything.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class MvvmNotificationSettingsBindingImpl extends MvvmNotificationSettingsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 have no id entry here; only the five switches are listed by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brinora.R.id.notifi_all, 2);
        sViewsWithIds.put(com.brinora.R.id.notifi_daily, 3);
        sViewsWithIds.put(com.brinora.R.id.notifi_new, 4);
        sViewsWithIds.put(com.brinora.R.id.notifi_shortlist, 5);
        sViewsWithIds.put(com.brinora.R.id.notifi_viewed, 6);
    }
    /**
     * All bits are set at construction, so hasPendingBindings is true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.ScrollView mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public MvvmNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MvvmNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is not one of the superclass's views, so it is kept in this class; its tag is
        // cleared like the root's.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 12 returns false and leaves mViewModel untouched.
        if (12 == variableId) {
            setViewModel((com.brinora.viewmodel.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.brinora.viewmodel.settings.SettingsViewModel ViewModel) {
        // No dirty bit or requestRebind here, so this call does not update the switches from the
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
