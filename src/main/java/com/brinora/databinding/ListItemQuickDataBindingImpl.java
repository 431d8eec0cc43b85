/*
 * Binds one quick-action card to a QuickModel and a DashListener. The card shows the model's
 * count, replaced by "999+" once the count is longer than three characters, and a description
 * taken as a string resource id. A tap on the card sends the model's landing value to the
 * listener. Each setter records a bit in mDirtyFlags and requests a rebind, and executeBindings
 * later takes and clears those bits under the lock and updates only the views they cover. The
 * click listener is attached when bit 0x4 is set, which invalidateAll does. Because the click
 * handler reads mModel and mListener at tap time, changing the listener needs no view update.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brinora.R;
import com.brinora.data.model.QuickModel;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.helpers.DashListener;

public class ListItemQuickDataBindingImpl extends ListItemQuickDataBinding implements OnClickListener.Listener{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by id and fill slots 3 to 5. Slot 0 is the root card, and
        // slots 1 and 2 are the tagged text views whose tags the constructor clears.
        sViewsWithIds.put(R.id.quickImg, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.quickTxt, 5);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public ListItemQuickDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the length of the bindings array, one past the highest slot used here (5).
        // Adding a view means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListItemQuickDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast and passed in the parent constructor's parameter order, so each index
        // must line up with the field it fills. The 0 means no observable fields are tracked,
        // which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.brinora.helpers.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.brinora.helpers.CustomTextView) bindings[5]
            , (com.brinora.helpers.CustomTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Mapping has already used the tags on these views to find them, so they are cleared.
        // setRootTag then records this binding on the root so that bind can find it again.
        this.mboundView0.setTag(null);
        this.quickCount.setTag(null);
        this.quickdec.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.brinora.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback35 is assigned, so the rebind it requests attaches a non-null
        // listener. It also replaces the field initializer's all-ones value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. A full invalidation is bit 0x4 alone, and
                // executeBindings treats it as covering both the model text (mask 0x5) and the
                // click listener (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means executeBindings has not
            // yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 goes to setModel and id 4 to setListener. Any other id returns false and changes
        // nothing. A value of the wrong type for 6 or 4 fails the cast with ClassCastException.
        if (6 == variableId) {
            setModel((QuickModel) variable);
        }
        else if (4 == variableId) {
            setListener((DashListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable QuickModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting the bit under the same lock that executeBindings uses to read and zero the
            // flags keeps the two from racing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setListener(@Nullable DashListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, because the click handler reads mListener
            // directly. The rebind this requests therefore updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter called during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCount = null;
        int quickDec = 0;
        boolean modelCountLengthGt3 = false;
        java.lang.String modelCountLengthGt3ModelCount999 = null;
        com.brinora.data.model.QuickModel model = mModel;

        // Mask 0x5 matches a model change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.count
                    modelCount = model.getCount();
                    // read model.desceription
                    quickDec = model.getDesceription();
                }

                // read model.count.length() > 3
                modelCountLengthGt3 = (modelCount != null ? modelCount.length() : 0) > 3;
            if((dirtyFlags & 0x5L) != 0) {
                if(modelCountLengthGt3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read model.count.length() > 3 ? "999+" : model.count
                modelCountLengthGt3ModelCount999 = ((modelCountLengthGt3) ? ("999+") : (modelCount));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.quickCount, modelCountLengthGt3ModelCount999);
            // quickDec goes to the int overload of setText, so the view treats it as a string
            // resource id.
            this.quickdec.setText(quickDec);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attaching only on a full invalidation is enough because mCallback35 is final and
            // never changes between passes.
            this.mboundView0.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.brinora.helpers.DashListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.brinora.data.model.QuickModel model = mModel;



        // Both values are read at tap time, so the latest model and listener are used. The tap
        // does nothing unless both are non-null.
        listenerJavaLangObjectNull = (listener) != (null);
        modelJavaLangObjectNull = (model) != (null);
        if ((listenerJavaLangObjectNull) && (modelJavaLangObjectNull)) {

            listener.cardClicked(model.getLanding(), "quick");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Built once in the constructor with this binding as its target, so the same instance is
     * attached on every full rebind.
     */
    public final View.OnClickListener mCallback35;
}
