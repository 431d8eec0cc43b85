/*
 * Binds the wcsm_child_item row and drives the root's look from one Boolean, isClikable. true
 * gives a white, fully opaque root; false or null gives a grey root at 0.25 alpha. setVariable and
 * setIsClikable store the value, set dirty bit 0x1 and request a rebind. executeBindings later
 * snapshots and clears the flags under the lock, and recomputes the background and alpha when bit
 * 0x1 or 0x2 is set. invalidateAll sets 0x2, so the first pass from the constructor draws the root
 * even before any value arrives.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;

public class WcsmChildItemBindingImpl extends WcsmChildItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 match the eleven named views; slot 0 holds the root RelativeLayout, kept
        // as mboundView0.
        sViewsWithIds.put(R.id.dummyLayout, 1);
        sViewsWithIds.put(R.id.childLayout, 2);
        sViewsWithIds.put(R.id.wcsmLable, 3);
        sViewsWithIds.put(R.id.wcsmClon, 4);
        sViewsWithIds.put(R.id.wcsmValue, 5);
        sViewsWithIds.put(R.id.wcsmSpinnerLayout, 6);
        sViewsWithIds.put(R.id.wcsmSpinnerFrom, 7);
        sViewsWithIds.put(R.id.spinnerToTxt, 8);
        sViewsWithIds.put(R.id.spinnerToLayout, 9);
        sViewsWithIds.put(R.id.wcsmSpinnerTo, 10);
        sViewsWithIds.put(R.id.viewChild, 11);
    }
    public final android.widget.RelativeLayout mboundView0;

    public WcsmChildItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots hold the root plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public WcsmChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each index comes from
        // the id table. For example, childLayout is first but sits in slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass runs even if setIsClikable is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, kept separate from the 0x1 that setIsClikable sets;
                // executeBindings tests both with mask 0x3.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the same id that setIsClikable passes to notifyPropertyChanged. Any other id is
        // refused and the method returns false.
        if (3 == variableId) {
            // The cast throws ClassCastException if a non-Boolean is passed under id 3.
            setIsClikable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsClikable(Boolean IsClikable) {
        // The field is written before the flag is raised, so the rebind the flag triggers reads
        // the new value.
        this.mIsClikable = IsClikable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for property id 3 at once; the view update itself waits
        // for the scheduled rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so returning false means a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsCliclableViewColorIntColorCopy = 0;
        android.graphics.drawable.ColorDrawable androidxDatabindingViewDataBindingSafeUnboxIsCliclableMboundView0BackgroundAndroidGraphicsDrawableColorDrawableViewColorIntColorCopy = null;
        float androidxDatabindingViewDataBindingSafeUnboxIsCliclableFloat = 0f;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock. A setIsClikable during
            // this pass then raises a fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot; a value set later raises 0x1 again and is drawn on the next
        // pass.
        java.lang.Boolean isClikable = mIsClikable;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsClikable = false;

        // Runs for either bit. Example: the constructor leaves 0x2, and 0x2 & 0x3 = 0x2 is
        // non-zero, so the first pass draws; a lone setter call gives 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isClikable)
                androidxDatabindingViewDataBindingSafeUnboxIsClikable = androidx.databinding.ViewDataBinding.safeUnbox(isClikable);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsClikable) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // white background when clickable, grey otherwise
            androidxDatabindingViewDataBindingSafeUnboxIsCliclableViewColorIntColorCopy = androidxDatabindingViewDataBindingSafeUnboxIsClikable ? getColorFromResource(mboundView0, R.color.white) : getColorFromResource(mboundView0, R.color.wcsm_gray);
                // setBackground takes a Drawable, so the resolved colour int is wrapped in a new
                // ColorDrawable.
                androidxDatabindingViewDataBindingSafeUnboxIsCliclableMboundView0BackgroundAndroidGraphicsDrawableColorDrawableViewColorIntColorCopy = new android.graphics.drawable.ColorDrawable(androidxDatabindingViewDataBindingSafeUnboxIsCliclableViewColorIntColorCopy);
                // dimmed when not clickable
                androidxDatabindingViewDataBindingSafeUnboxIsCliclableFloat = androidxDatabindingViewDataBindingSafeUnboxIsClikable ? 1f : 0.25f;
            // View alpha needs API 11 or later; below that, the alpha step is skipped and the row
            // stays fully opaque. Example: false gives 0.25f, drawn at a quarter opacity.
            if (getBuildSdkInt() >= 11) {

                    mboundView0.setAlpha(androidxDatabindingViewDataBindingSafeUnboxIsCliclableFloat);
            }

            // Background and alpha both come from the same unboxed snapshot, so they never
            // disagree within one pass.
            this.mboundView0.setBackground(androidxDatabindingViewDataBindingSafeUnboxIsCliclableMboundView0BackgroundAndroidGraphicsDrawableColorDrawableViewColorIntColorCopy);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
