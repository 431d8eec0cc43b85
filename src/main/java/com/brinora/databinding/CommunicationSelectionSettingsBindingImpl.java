/*
 * Concrete binding for communication_selection_settings. Its static table maps 19 view ids to
 * slots 1 through 19, and mapBindings fills a 20-slot array with the root in slot 0. The
 * constructor casts each slot and passes it to the base constructor in the base class's parameter
 * order, keeping the ConstraintLayout root for itself. With no variables, invalidateAll only sets
 * dirty bit 0x1 and requests a rebind, and executeBindings resets it to 0 without updating views.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinora.R;

public class CommunicationSelectionSettingsBindingImpl extends CommunicationSelectionSettingsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R and com.brinora.R name the same imported class, so the mixed spelling doesn't change
        // the ids.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sv_main, 2);
        sViewsWithIds.put(com.brinora.R.id.lay_notification, 3);
        sViewsWithIds.put(com.brinora.R.id.tv_notification_title, 4);
        sViewsWithIds.put(com.brinora.R.id.tv_notification_subtitle, 5);
        sViewsWithIds.put(com.brinora.R.id.tv_more_alerts, 6);
        sViewsWithIds.put(com.brinora.R.id.tv_matches_title, 7);
        sViewsWithIds.put(com.brinora.R.id.tv_matches_subtitle, 8);
        sViewsWithIds.put(com.brinora.R.id.tv_other_settings, 9);
        sViewsWithIds.put(com.brinora.R.id.lay_other_settings, 10);
        sViewsWithIds.put(com.brinora.R.id.tv_other_settings_title, 11);
        sViewsWithIds.put(com.brinora.R.id.tv_other_settings_subtitle, 12);
        sViewsWithIds.put(com.brinora.R.id.rv_other_settings, 13);
        sViewsWithIds.put(com.brinora.R.id.rv_activity, 14);
        sViewsWithIds.put(com.brinora.R.id.rv_matches, 15);
        sViewsWithIds.put(com.brinora.R.id.ll_more_alerts, 16);
        sViewsWithIds.put(com.brinora.R.id.tv_alerts_title, 17);
        sViewsWithIds.put(com.brinora.R.id.rv_alerts, 18);
        // The highest slot is 19, so the array passed to mapBindings must hold at least 20
        // entries.
        sViewsWithIds.put(com.brinora.R.id.pbCommunicationsettings, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommunicationSelectionSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public CommunicationSelectionSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken by id, not in order: rv_alerts was put at slot 18, and bindings[18] is
        // the sixth argument, which the base class stores as rvAlerts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ScrollView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0, the root, has no base-class field, so it is kept here as mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the requested rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, since the constructor
                // leaves bit 0x1 set.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
