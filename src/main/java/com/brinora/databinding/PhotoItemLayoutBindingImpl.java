/*
 * Concrete binding for the photo item layout. It maps the inflated tree into nine slots, with the
 * FrameLayout root at slot 0 and the eight named views found by id at slots 1 to 8, and passes
 * them to the base constructor. Nothing is observed or evaluated, so the dirty flag only records
 * that a bind is pending and executeBindings just clears it.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinora.R;

public class PhotoItemLayoutBindingImpl extends PhotoItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every view except the root is located by id. The slot numbers here must match the
        // indexes read in the array constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_photo, 1);
        sViewsWithIds.put(R.id.ll_photo, 2);
        sViewsWithIds.put(R.id.iv_photo, 3);
        sViewsWithIds.put(R.id.ll_under_validation, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_profile_photo, 6);
        sViewsWithIds.put(R.id.rl_add_photo, 7);
        sViewsWithIds.put(R.id.tv_add_photo, 8);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public PhotoItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PhotoItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, as there are no observables to register.
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[5]
              , (android.widget.ImageView) bindings[3]
              , (android.widget.LinearLayout) bindings[2]
              , (android.widget.LinearLayout) bindings[4]
              , (android.widget.RelativeLayout) bindings[7]
              , (android.widget.RelativeLayout) bindings[1]
              , (android.widget.TextView) bindings[8]
              , (android.widget.TextView) bindings[6]
              );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag that was used to find it. setRootTag then marks the root
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. The constructor's call makes hasPendingBindings true until
                // the first bind.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
