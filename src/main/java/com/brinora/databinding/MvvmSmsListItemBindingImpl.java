/*
 * Wires the SMS list item layout into its binding. The static table gives seven identified views
 * slots 1 to 7, and mapBindings collects them with the root in slot 0. The constructor casts each
 * slot to its view type for the parent. No variables or observed fields exist, so setVariable
 * stores nothing, onFieldChange reports no change and executeBindings only clears the dirty flags
 * that invalidateAll set.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CircleImageView;
import com.brinora.helpers.CustomTextView;

public class MvvmSmsListItemBindingImpl extends MvvmSmsListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topCardView, 1);
        sViewsWithIds.put(R.id.txtDate, 2);
        sViewsWithIds.put(com.brinora.R.id.profileimg, 3);
        sViewsWithIds.put(com.brinora.R.id.profileMatriId, 4);
        sViewsWithIds.put(com.brinora.R.id.profileUsername, 5);
        sViewsWithIds.put(com.brinora.R.id.profileDesc, 6);
        sViewsWithIds.put(R.id.txtSMSContent, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public MvvmSmsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MvvmSmsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ; for example slot 6, profileDesc, is passed first
        // and slot 7 last.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[6]
            , (TextView) bindings[4]
            , (CustomTextView) bindings[5]
            , (CircleImageView) bindings[3]
            , (CardView) bindings[1]
            , (TextView) bindings[2]
            , (CustomTextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain tag on the root; setRootTag then records this binding on the view under
        // the library's own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single used bit; requestRebind then schedules executeBindings, which
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
