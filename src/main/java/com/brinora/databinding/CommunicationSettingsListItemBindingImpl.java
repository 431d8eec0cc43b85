/*
 * Binds the communication settings list item layout to its parent binding. The static table gives
 * each view with an id a slot number, and the constructor copies the views from the mapped array
 * into the parent's fields. The dirty-flag methods track whether a rebind is pending. The layout
 * declares no variables or observed fields, so executeBindings only clears the flag and never
 * updates a view.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;

public class CommunicationSettingsListItemBindingImpl extends CommunicationSettingsListItemBinding {

    /**
     * Null because the layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number indexes the array that mapBindings returns. Slot 0 belongs to the root,
        // so the twelve ids here fill slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_main, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(com.brinora.R.id.div_view_list, 4);
        sViewsWithIds.put(R.id.switch_one, 5);
        sViewsWithIds.put(R.id.lay_more_alerts, 6);
        sViewsWithIds.put(R.id.rg_more_alerts, 7);
        sViewsWithIds.put(R.id.rb_more_alerts_one, 8);
        sViewsWithIds.put(R.id.rb_more_alerts_second, 9);
        sViewsWithIds.put(R.id.tv_more_alerts_subtitle, 10);
        sViewsWithIds.put(R.id.tv_more_alerts_title, 11);
        sViewsWithIds.put(R.id.div_alerts_list, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public CommunicationSettingsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 13 holds the root slot plus the twelve ids, so the highest slot, 12, is in
        // range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CommunicationSettingsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order of the parent constructor's parameters, not in slot order.
        // For example, slot 12 (div_alerts_list) goes first and slot 2 (tv_title) goes last. A
        // local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.brinora.helpers.CustomRadioButton) bindings[8]
            , (com.brinora.helpers.CustomRadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root so a later bind
        // on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this constructor body, so the all-ones initial flag is
        // replaced here by 0x1, which still counts as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule an executeBindings pass after the flag is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and the method returns
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll uses, so hasPendingBindings
        // sees a consistent value across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
