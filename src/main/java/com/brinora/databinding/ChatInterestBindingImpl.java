/*
 * Holds the chat_interest layout's LinearLayout root, an inner LinearLayout and two CustomButtons,
 * located by id, for the caller to use directly. No variables or observable fields exist, so
 * invalidateAll only sets one bit and requests a rebind, and executeBindings only clears it.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;
import com.brinora.helpers.CustomButton;

public class ChatInterestBindingImpl extends ChatInterestBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must agree with the constructor's casts: 1 is the button row, 2 the
        // accept button and 3 the decline button.
        sViewsWithIds.put(R.id.llInterestButtons, 1);
        sViewsWithIds.put(R.id.btnChatAccept, 2);
        sViewsWithIds.put(R.id.btnChatDecline, 3);
    }
    // views
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;
    public ChatInterestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at index 0 and the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ChatInterestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable is registered, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[2]
            , (CustomButton) bindings[3]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id, although nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable)  {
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
            // Zeroing the mask is the whole pass; afterwards hasPendingBindings is false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
