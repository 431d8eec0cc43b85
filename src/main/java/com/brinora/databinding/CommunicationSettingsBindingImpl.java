/*
 * Concrete binding for communication_settings that maps eight view ids to slots 1 through 8, and
 * mapBindings fills a 9-slot array with the root at slot 0. The constructor casts each slot into
 * the base constructor and keeps the ConstraintLayout root as mboundView0. It declares no
 * variables, so invalidateAll only sets bit 0x1 and requests a rebind, and executeBindings resets
 * the flags to 0 without writing to any view.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinora.R;

public class CommunicationSettingsBindingImpl extends CommunicationSettingsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.brinora.R.id.tv_main_title, 2);
        sViewsWithIds.put(com.brinora.R.id.lay_notification, 3);
        sViewsWithIds.put(com.brinora.R.id.tv_notification_title, 4);
        sViewsWithIds.put(com.brinora.R.id.tv_notification_subtitle, 5);
        sViewsWithIds.put(com.brinora.R.id.lay_mail, 6);
        sViewsWithIds.put(com.brinora.R.id.tv_mail_title, 7);
        sViewsWithIds.put(com.brinora.R.id.tv_mail_subtitle, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommunicationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CommunicationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters, not the slots: lay_mail sits at slot 6, so
        // bindings[6] is the first argument and becomes layMail, while the toolbar at slot 1 is
        // passed third.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value, so exactly one bit stays pending until
                // executeBindings.
                mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized(this) {
            // Done under the same monitor as invalidateAll, so the two never interleave on
            // mDirtyFlags.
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
