/*
 * Keeps the call popup in step with a PhoneCallViewModel: the primary number, secondary number and
 * call description texts follow the model's observable string fields, and both buttons forward
 * clicks to the model. setViewmodel and the field change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the lock, re-reads
 * just the fields whose bits are set, moves its change listeners to the current field objects and
 * writes the texts. The click listeners are attached only on a full invalidation.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.viewmodel.phonecall.PhoneCallViewModel;

public class PhoneMakecallPopupBindingImpl extends PhoneMakecallPopupBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without bindings are listed; the bound views fill slots 1 to 5, and
        // with the root in slot 0 the array needs 8 entries.
        sViewsWithIds.put(R.id.ivProfileImg, 6);
        sViewsWithIds.put(R.id.tvReportDescri, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback15;

    public PhoneMakecallPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PhoneMakecallPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields watched, matching registration slots 0 to 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBtnCallNow.setTag(null);
        this.tvBtnCancel.setTag(null);
        this.tvCallDescri.setTag(null);
        this.tvPrimaryMobNo.setTag(null);
        this.tvSecMobNo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 2);
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 drives the bindings that depend on nothing, the click listeners, and every
                // text mask also includes it, so a full invalidation rewrites all views.
                mDirtyFlags = 0x10L;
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
        // 13: id of the "viewmodel" variable
        if (13 == variableId) {
            setViewmodel((PhoneCallViewModel) variable);
        }
        else {
            // Any other id is refused by returning false, leaving this binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable PhoneCallViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 3 marks the model itself as replaced; it is part of all three text masks but not
            // of the listener mask 0x10, so listeners stay as they are.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that property 13 changed before the rebind is queued.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 primary number, 1 call
        // description, 2 secondary number; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTvPrimaryMobNo((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTvCallDescri((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelTvSecMobNo((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTvPrimaryMobNo(ObservableField<String> ViewmodelTvPrimaryMobNo, int fieldId) {
        // ObservableField.set reports field id 0 for a whole value change; returning true makes
        // the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTvCallDescri(ObservableField<String> ViewmodelTvCallDescri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTvSecMobNo(ObservableField<String> ViewmodelTvSecMobNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelTvPrimaryMobNoGet = null;
        ObservableField<String> viewmodelTvCallDescri = null;
        ObservableField<String> viewmodelTvSecMobNo = null;
        String viewmodelTvCallDescriGet = null;
        String viewmodelTvSecMobNoGet = null;
        PhoneCallViewModel viewmodel = mViewmodel;
        ObservableField<String> viewmodelTvPrimaryMobNo = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is bit 0, bit 3 and bit 4: for example after setViewmodel the flags are 0x8,
            // and 0x8 & 0x19 is 0x8, so the primary number is re-read, while 0x8 & 0x10 is 0, so
            // listeners are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tvPrimaryMobNo
                        viewmodelTvPrimaryMobNo = viewmodel.getTvPrimaryMobNo();
                    }
                    // Moves the slot 0 listener from the previous field object to the current one;
                    // with a null model the field is null, the slot stops watching, and the text
                    // below is set to null.
                    updateRegistration(0, viewmodelTvPrimaryMobNo);

                    if (viewmodelTvPrimaryMobNo != null) {
                        // read viewmodel.tvPrimaryMobNo.get()
                        viewmodelTvPrimaryMobNoGet = viewmodelTvPrimaryMobNo.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tvCallDescri
                        viewmodelTvCallDescri = viewmodel.getTvCallDescri();
                    }
                    updateRegistration(1, viewmodelTvCallDescri);

                    if (viewmodelTvCallDescri != null) {
                        // read viewmodel.tvCallDescri.get()
                        viewmodelTvCallDescriGet = viewmodelTvCallDescri.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tvSecMobNo
                        viewmodelTvSecMobNo = viewmodel.getTvSecMobNo();
                    }
                    updateRegistration(2, viewmodelTvSecMobNo);

                    if (viewmodelTvSecMobNo != null) {
                        // read viewmodel.tvSecMobNo.get()
                        viewmodelTvSecMobNoGet = viewmodelTvSecMobNo.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Both buttons end in the model's single onClickListener, which gets the clicked view
            // as its argument.
            this.tvBtnCallNow.setOnClickListener(mCallback15);
            this.tvBtnCancel.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // so re-running a mask costs little.
            TextViewBindingAdapter.setText(this.tvCallDescri, viewmodelTvCallDescriGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrimaryMobNo, viewmodelTvPrimaryMobNoGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvSecMobNo, viewmodelTvSecMobNoGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean viewmodelJavaLangObjectNull = false;
                PhoneCallViewModel viewmodel = mViewmodel;

                // A click before any model is set, or after it is cleared to null, is ignored.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onClickListener(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean viewmodelJavaLangObjectNull = false;
                PhoneCallViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onClickListener(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.tvPrimaryMobNo
        flag 1 (0x2L): viewmodel.tvCallDescri
        flag 2 (0x4L): viewmodel.tvSecMobNo
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
