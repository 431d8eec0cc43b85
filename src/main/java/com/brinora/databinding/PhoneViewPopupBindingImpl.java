/*
 * Binds a popup layout to a PhoneCallViewModel: four text views show the view model's observable
 * strings, and two buttons forward clicks to it. Each source of change owns one bit of
 * mDirtyFlags: bits 0x1 to 0x8 for the four ObservableField values, 0x10 for a new view model and
 * 0x20 for a full refresh. onFieldChange, setViewmodel and invalidateAll only set bits and request
 * a rebind. executeBindings later takes and clears the bits, re-registers listeners on the fields
 * it reads and rewrites only the views whose bits are set. Clicks arrive through
 * _internalCallbackOnClick with the listener's source id.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.brinora.R;

public class PhoneViewPopupBindingImpl extends PhoneViewPopupBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. These five views take slots 7 to 11 and are
     * found by id, while the root takes slot 0 and the text views at slots 1 to 6 are found by
     * their layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileimage_mobile, 7);
        sViewsWithIds.put(R.id.lay_mobileviewed, 8);
        sViewsWithIds.put(R.id.iv_mobileviewed, 9);
        sViewsWithIds.put(R.id.lay_countleft, 10);
        sViewsWithIds.put(R.id.iv_countleft, 11);
    }

    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener with source id 1, attached to viewBtn. It is created once in the constructor
     * and reused, so each rebind with bit 0x20 sets the same instance.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback41;
    /**
     * Click listener with source id 2, attached to ViewLater.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback42;

    /**
     * Walks the inflated tree once into a 12-slot array (the root, six tagged views and five
     * id-mapped views) and hands it to the array constructor.
     */
    public PhoneViewPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public PhoneViewPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one slot per ObservableField this binding observes,
        // then hands each array slot to the base class in its parameter order.
        super(bindingComponent, root, 4
                , (android.widget.TextView)bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tags that mapBindings used to locate the bound views, now that the references
        // are held.
        this.ViewLater.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCallDesc.setTag(null);
        this.tvCountLeftCount.setTag(null);
        this.tvMobileViewedCount.setTag(null);
        this.tvRemainDays.setTag(null);
        this.viewBtn.setTag(null);
        // Tags the root with this binding so a later lookup from the view finds it.
        setRootTag(root);
        // listeners
        mCallback41 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.brinora.generated.callback.OnClickListener(this, 2);
        // Sets only 0x20 and schedules the first executeBindings. That pass attaches both click
        // listeners and, because 0x20 lies in every field mask, also reads all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit waits for executeBindings, which resets the flags to 0.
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
        // 13 is the id of the "viewmodel" variable
        if (13 == variableId) {
            setViewmodel((com.brinora.viewmodel.phonecall.PhoneCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.brinora.viewmodel.phonecall.PhoneCallViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTvCountLeftCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTvRemainDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelTvMobileViewedCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelTvCallDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewmodelTvCountLeftCount(androidx.databinding.ObservableField<java.lang.String> ViewmodelTvCountLeftCount, int fieldId) {
        // Any other fieldId reports a change to a single property and is ignored, so only
        // whole-value changes set bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the count-left handler, setting bit 0x2 for tvRemainDays.
     */
    private boolean onChangeViewmodelTvRemainDays(androidx.databinding.ObservableField<java.lang.String> ViewmodelTvRemainDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4 for tvMobileViewedCount.
     */
    private boolean onChangeViewmodelTvMobileViewedCount(androidx.databinding.ObservableField<java.lang.String> ViewmodelTvMobileViewedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x8 for tvCallDesc.
     */
    private boolean onChangeViewmodelTvCallDesc(androidx.databinding.ObservableField<java.lang.String> ViewmodelTvCallDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two passes: it first reads the values for each dirty group, then
     * writes the views. Example: a change on tvRemainDays sets only 0x2. 0x2 & 0x32 is non-zero
     * while the other masks give 0, so only tvRemainDays is read and only its text is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while views are
        // being updated then sets its bit again and triggers a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTvCountLeftCountGet = null;
        java.lang.String viewmodelTvRemainDaysGet = null;
        com.brinora.viewmodel.phonecall.PhoneCallViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTvMobileViewedCountGet = null;
        java.lang.String viewmodelTvCallDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTvCountLeftCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTvRemainDays = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTvMobileViewedCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTvCallDesc = null;

        // 0x3f covers all six bits, so with none of them set no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Group for tvCountLeftCount, entered on its own bit 0x1, a new view model (0x10) or a
            // full refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tvCountLeftCount
                        viewmodelTvCountLeftCount = viewmodel.getTvCountLeftCount();
                    }
                    // Re-registers slot 0 on the current field, which moves the listener off a
                    // field from an earlier view model. A null field removes the registration, so
                    // the old field no longer triggers onFieldChange.
                    updateRegistration(0, viewmodelTvCountLeftCount);


                    if (viewmodelTvCountLeftCount != null) {
                        // read viewmodel.tvCountLeftCount.get()
                        viewmodelTvCountLeftCountGet = viewmodelTvCountLeftCount.get();
                    }
            }
            // Group 0x32 pairs the remain-days bit 0x2 with the same view-model and refresh bits;
            // the next two groups follow this pattern with 0x4 and 0x8.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tvRemainDays
                        viewmodelTvRemainDays = viewmodel.getTvRemainDays();
                    }
                    updateRegistration(1, viewmodelTvRemainDays);


                    if (viewmodelTvRemainDays != null) {
                        // read viewmodel.tvRemainDays.get()
                        viewmodelTvRemainDaysGet = viewmodelTvRemainDays.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tvMobileViewedCount
                        viewmodelTvMobileViewedCount = viewmodel.getTvMobileViewedCount();
                    }
                    updateRegistration(2, viewmodelTvMobileViewedCount);


                    if (viewmodelTvMobileViewedCount != null) {
                        // read viewmodel.tvMobileViewedCount.get()
                        viewmodelTvMobileViewedCountGet = viewmodelTvMobileViewedCount.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tvCallDesc
                        viewmodelTvCallDesc = viewmodel.getTvCallDesc();
                    }
                    updateRegistration(3, viewmodelTvCallDesc);


                    if (viewmodelTvCallDesc != null) {
                        // read viewmodel.tvCallDesc.get()
                        viewmodelTvCallDescGet = viewmodelTvCallDesc.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full refresh. They look up the current view model
            // at click time, so a new view model needs no re-attach.
            this.ViewLater.setOnClickListener(mCallback42);
            this.viewBtn.setOnClickListener(mCallback41);
        }
        // Each text view is written only when its group fired, using the value read above, which
        // stays null if the view model or its field was missing.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallDesc, viewmodelTvCallDescGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountLeftCount, viewmodelTvCountLeftCountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileViewedCount, viewmodelTvMobileViewedCountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainDays, viewmodelTvRemainDaysGet);
        }
    }

    /**
     * Receives clicks from both listeners with their source id: 1 for viewBtn, 2 for ViewLater.
     * Both forward the clicked view to the same view model method, which can tell the buttons
     * apart by the view. With no view model set the click is dropped, and any other id does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Viewmodel != null
        boolean ViewmodelJavaLangObjectNull = false;
        // Viewmodel
        com.brinora.viewmodel.phonecall.PhoneCallViewModel Viewmodel = mViewmodel;



        switch(sourceId) {
            case 1: {
                // Viewmodel != null
                ViewmodelJavaLangObjectNull = (Viewmodel) != (null);
                if (ViewmodelJavaLangObjectNull) {



                    Viewmodel.onClickListener(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Viewmodel != null
                ViewmodelJavaLangObjectNull = (Viewmodel) != (null);
                if (ViewmodelJavaLangObjectNull) {



                    Viewmodel.onClickListener(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
