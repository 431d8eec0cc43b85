/*
 * Builds the concrete binding for camera_activity. The static tables record where each view and
 * the included bottom_sheet_gallery layout sit, mapBindings walks the root once into a nine-slot
 * array, and the constructor hands those slots to the parent's fields. State is one dirty-flag
 * long guarded by synchronized(this): invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it. Each of these, plus setLifecycleOwner, is also forwarded to the
 * included gallery binding so parent and child stay in step. There are no variables or observed
 * fields, so a rebind only runs the child's pending bindings.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.google.android.material.appbar.AppBarLayout;

public class CameraActivityBindingImpl extends CameraActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the nine entries of the bindings array; setIncludes records that the
        // include sits inside the view in slot 0 and that its binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_gallery"},
            new int[] {3},
            new int[] {R.layout.bottom_sheet_gallery});
        // Views found by id, each mapped to its slot. Slots 0 and 1 are absent because those two
        // views are located through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.flCameraContainer, 4);
        sViewsWithIds.put(R.id.capture, 5);
        sViewsWithIds.put(R.id.llRecy, 6);
        sViewsWithIds.put(R.id.rvGridGalleryOuter, 7);
        sViewsWithIds.put(R.id.txtTop, 8);
    }
    // included bottom sheet gallery layout
    @NonNull
    public final BottomSheetGalleryBinding mboundView0;

    public CameraActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CameraActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ImageView) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (View) bindings[2]
            , (TextView) bindings[8]
            );
        // These two views were located by tag, so the tag is cleared once mapping is done.
        this.appBar.setTag(null);
        this.coordinatorlayout.setTag(null);
        // Must be assigned before invalidateAll below, which calls into this field.
        // setContainedBinding links the child so its rebind requests go through this binding.
        this.mboundView0 = (BottomSheetGalleryBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag in use; setting it marks the whole binding dirty before a rebind
        // is scheduled.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so this reports true while either level
        // has unapplied changes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; any id and value get a true result.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag, then runs the included binding's pending bindings; this binding has
            // no expressions of its own to evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
