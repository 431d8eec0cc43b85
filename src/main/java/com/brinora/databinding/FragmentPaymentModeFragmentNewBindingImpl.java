/*
 * Holds typed references to the views of one inflated layout and tracks whether that layout needs
 * a binding pass, though no expressions are bound, so a pass only clears the dirty flags. The
 * static table gives the array slot for each view found by id. The constructors fill that array
 * through mapBindings and hand the slots to the superclass in its parameter order. invalidateAll,
 * hasPendingBindings and executeBindings all share mDirtyFlags under the object's lock.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;

public class FragmentPaymentModeFragmentNewBindingImpl extends FragmentPaymentModeFragmentNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 14 are found by view id; slots 0 to 3 are the tagged views whose tags the
        // constructor clears, which is why the array needs 15 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_header, 4);
        sViewsWithIds.put(R.id.lay_footer, 5);
        sViewsWithIds.put(R.id.wvPayment, 6);
        sViewsWithIds.put(com.brinora.R.id.sv_main, 7);
        sViewsWithIds.put(R.id.cv_payment_details, 8);
        sViewsWithIds.put(R.id.layPaymentDetails, 9);
        sViewsWithIds.put(R.id.ll_image_layout, 10);
        sViewsWithIds.put(R.id.lay_connection, 11);
        sViewsWithIds.put(R.id.no_payment_content, 12);
        sViewsWithIds.put(R.id.tv_message, 13);
        sViewsWithIds.put(R.id.right_sliding_forbank_frameLayout, 14);
    }

    public FragmentPaymentModeFragmentNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 15-slot array, which the second
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentPaymentModeFragmentNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs one slot with one superclass parameter, e.g. slot 6 is the WebView and
        // slot 0 the DrawerLayout, so a change to the table above needs the matching index changed
        // here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ScrollView) bindings[7]
            , (com.brinora.helpers.CustomTextView) bindings[13]
            , (android.webkit.WebView) bindings[6]
            );
        // Clears the tag the layout used to locate each of these views, so they carry no binding
        // marker afterwards.
        this.appbar.setTag(null);
        this.constraintLayout2.setTag(null);
        this.drawerLayoutPaymentOption.setTag(null);
        this.flFooter.setTag(null);
        setRootTag(root);
        // The field initializer has already run by now, so this replaces the all-ones start value
        // with bit 0x1 and schedules the first pass.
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
            // With nothing to bind, the pass only resets the flags, and hasPendingBindings reports
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
