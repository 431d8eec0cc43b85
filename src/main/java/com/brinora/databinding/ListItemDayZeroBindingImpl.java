/*
 * Concrete binding for list_item_day_zero that wires one click handler to ppEdit. The handler is
 * built once in the constructor and attached on a full binding pass. On each click it reads the
 * current mListener and, if that is non-null, calls cardClicked. Because the listener is read at
 * click time, setListener only stores it and marks a flag, and ppEdit is never re-bound.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinora.generated.callback.OnClickListener;

public class ListItemDayZeroBindingImpl extends ListItemDayZeroBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title and description views are placed by id into slots 2 and 3; slot 0 is the root
        // and slot 1 is ppEdit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brinora.R.id.newRegTitle, 2);
        sViewsWithIds.put(com.brinora.R.id.newRegDesc, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback145;

    public ListItemDayZeroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots: the root, ppEdit, newRegTitle and newRegDesc.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemDayZeroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.brinora.helpers.CustomTextView) bindings[3]
            , (com.brinora.helpers.CustomTextView) bindings[2]
            , (com.brinora.helpers.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ppEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback145 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the full-rebind flag and the only bit that executeBindings tests.
     */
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

    /**
     * Only variable id 4, the listener, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setListener((com.brinora.helpers.DashListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which no mask in executeBindings tests, so no view is touched. The new
     * listener still takes effect because the click handler reads mListener on every click.
     */
    public void setListener(@Nullable com.brinora.helpers.DashListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Attaches mCallback145 only on a full rebind (bit 0x2), which is enough because the callback
     * object never changes.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.ppEdit.setOnClickListener(mCallback145);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.brinora.helpers.DashListener listener = mListener;
        // listener.cardClicked()




        listenerJavaLangObjectNull = (((listener) != (null)));
        // A null listener makes the click do nothing; neither sourceId nor the clicked view is
        // read.
        if (listenerJavaLangObjectNull) {


            // Every click on ppEdit reports the same fixed arguments, 20 and an empty string.
            listener.cardClicked(20, "");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
