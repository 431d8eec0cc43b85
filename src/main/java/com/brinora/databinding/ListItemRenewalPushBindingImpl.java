/*
 * Binds the renewal prompt card to a ProfileInfoModel and a DashListener. The card shows the
 * dashboard matches count, or "0" when the model has none, and the cookie info's remaining valid
 * days followed by " days left". Taps on the renew button go to the listener. The setters record
 * bit 0x1 (model) or 0x2 (listener) in mDirtyFlags and request a rebind, and invalidateAll sets
 * 0x4. executeBindings takes and clears those bits under the lock, refreshes both texts on 0x1 or
 * 0x4, and attaches the click listener on 0x4. The tap handler reads mListener when the tap
 * happens and does not use the model.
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
import com.brinora.data.model.ProfileInfoModel;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.helpers.DashListener;

public class ListItemRenewalPushBindingImpl extends ListItemRenewalPushBinding implements OnClickListener.Listener{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 hold views found only by id. Slot 0 is the root card, and slots 1 to 3 are
        // the tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.unusedCountTxt, 4);
        sViewsWithIds.put(R.id.unusedCount, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.matchesCountTxt, 7);
        sViewsWithIds.put(R.id.view1, 8);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public ListItemRenewalPushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the length of the bindings array, one past the highest slot used (8).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ListItemRenewalPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map to the parent's parameters as follows: 1 dayleft, 2 matchesCount, 7
        // matchesCountTxt, 3 renewUpgrade, 5 unusedCount, 4 unusedCountTxt, 6 view, 8 view1.
        super(bindingComponent, root, 0
            , (com.brinora.helpers.CustomTextView) bindings[1]
            , (com.brinora.helpers.CustomTextView) bindings[2]
            , (com.brinora.helpers.CustomTextView) bindings[7]
            , (com.brinora.helpers.CustomTextView) bindings[3]
            , (com.brinora.helpers.CustomTextView) bindings[5]
            , (com.brinora.helpers.CustomTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // dayleft, matchesCount and renewUpgrade are the views that executeBindings writes to or
        // attaches to. Their tags are cleared now that mapping has found them.
        this.dayleft.setTag(null);
        this.matchesCount.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.renewUpgrade.setTag(null);
        setRootTag(root);
        // listeners
        mCallback141 = new com.brinora.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback141 is assigned, so the first rebind attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits with 0x4, which both masks in
                // executeBindings include. One pass therefore refreshes the texts and attaches the
                // listener.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 takes a ProfileInfoModel and id 4 a DashListener. Any other id returns false and
        // changes nothing.
        if (6 == variableId) {
            setModel((ProfileInfoModel) variable);
        }
        else if (4 == variableId) {
            setListener((DashListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ProfileInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setListener(@Nullable DashListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, because the tap handler reads mListener
            // directly. The rebind requested here changes no view.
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
            // Setters that run during this pass set fresh bits that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentString1 = null;
        java.lang.String daysLeft = null;
        java.lang.String contentStringDashboardMacthesCount = null;
        java.lang.String cookieINFOValidDaysLeft = null;
        com.brinora.data.model.ProfileInfoModel.COOKIEINFO cookieINFO = null;
        boolean contentStringJavaLangObjectNull = false;
        com.brinora.data.model.ProfileInfoModel model = mModel;

        // Both texts depend only on the model, so mask 0x5 (model change or full invalidation)
        // guards this whole block.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.DASHBOARDMACTHESCOUNT
                    contentStringDashboardMacthesCount = model.DASHBOARDMACTHESCOUNT;
                    // read model.COOKIEINFO
                    cookieINFO = model.COOKIEINFO;
                }


                // read model.DASHBOARDMACTHESCOUNT != null
                contentStringJavaLangObjectNull = (contentStringDashboardMacthesCount) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(contentStringJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // cookieINFO stays null when the model is null, and this check keeps the field
                // read from throwing.
                if (cookieINFO != null) {
                    // read COOKIEINFO.VALIDDAYSLEFT
                    cookieINFOValidDaysLeft = cookieINFO.VALIDDAYSLEFT;
                }

                // read model.DASHBOARDMACTHESCOUNT != null ? model.DASHBOARDMACTHESCOUNT : "0"
                contentString1 = ((contentStringJavaLangObjectNull) ? (contentStringDashboardMacthesCount) : ("0"));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read COOKIEINFO.VALIDDAYSLEFT + " days left"
                daysLeft = cookieINFOValidDaysLeft + " days left";
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.dayleft, daysLeft);
            TextViewBindingAdapter.setText(this.matchesCount, contentString1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attaching only on a full invalidation is enough because mCallback141 is final.
            this.renewUpgrade.setOnClickListener(mCallback141);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.brinora.helpers.DashListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // paid member action label
        java.lang.String resourcesString = null;

        listenerJavaLangObjectNull = (listener) != (null);
        // The model is not consulted, so a tap still reaches the listener before any model is set.
        if (listenerJavaLangObjectNull) {

                // The label is resolved through the button's resources at tap time rather than
                // once when the binding is built.
                resourcesString = renewUpgrade.getResources().getString(R.string.paid_member_action);

            listener.cardClicked(6, resourcesString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Created once in the constructor, and the same instance is attached on every full rebind.
     */
    public final View.OnClickListener mCallback141;
}
