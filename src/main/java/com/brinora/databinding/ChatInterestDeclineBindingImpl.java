/*
 * Holds the chat_interest_decline layout's LinearLayout root with three CustomTextViews and a
 * plain Button, found by id, for the caller to set directly. The binding has no variables or
 * observed fields, so its dirty mask uses only bit 0x1 from invalidateAll, and executeBindings
 * resets the mask without touching any view.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;

public class ChatInterestDeclineBindingImpl extends ChatInterestDeclineBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots here must match the constructor's casts: 1 is tvChatDeclined, 2
        // tvChatDeclineTime, 3 tvChatViewprofile and 4 the Button.
        sViewsWithIds.put(R.id.tvChatDeclined, 1);
        sViewsWithIds.put(R.id.tvChatDeclineTime, 2);
        sViewsWithIds.put(R.id.tvChatViewprofile, 3);
        sViewsWithIds.put(R.id.btnChatAccept, 4);
    }
    // views
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;
    public ChatInterestDeclineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at index 0 plus the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ChatInterestDeclineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable is registered.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[3]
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
     * Reports success for any id, although no variable is kept.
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
            // Clearing the mask ends the pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
