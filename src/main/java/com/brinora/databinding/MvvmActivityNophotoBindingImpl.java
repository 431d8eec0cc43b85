/*
 * Binds the no-photo screen: it resolves the inflated layout's views into a slot array and fills
 * the base fields from it. On the first executeBindings pass it attaches click listeners to the
 * camera button, the gallery button and the doitlater text. mDirtyFlags drives that pass:
 * invalidateAll sets bit 0x2, the only bit executeBindings acts on, so the listeners are attached
 * once after construction. All three clicks reach NophotoViewModel.nophotoClickListener with the
 * clicked view, and the view model must tell the sources apart by that view.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinora.R;

public class MvvmActivityNophotoBindingImpl extends MvvmActivityNophotoBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 9 of the bindings array. Slots 0 to 4 hold the root, app bar
        // and the three clickable views, which the layout tags for binding and the constructor
        // clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appToolbar, 5);
        sViewsWithIds.put(R.id.txtNotice, 6);
        sViewsWithIds.put(R.id.profileimage, 7);
        sViewsWithIds.put(R.id.imgCame, 8);
        sViewsWithIds.put(R.id.tv_protect_photo, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MvvmActivityNophotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots is one more than the highest index used, 9. Any view indexed past the count
        // would be left out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MvvmActivityNophotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched. The casts must follow the
        // base constructor's parameter order; for example, slot 3 becomes btnUploadCamera and slot
        // 2 becomes btnUploadGallery.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.brinora.helpers.CustomButton) bindings[3]
            , (com.brinora.helpers.CustomButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views keep no
        // tag values of their own.
        this.appbar.setTag(null);
        this.btnUploadCamera.setTag(null);
        this.btnUploadGallery.setTag(null);
        this.doitlater.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can return it.
        setRootTag(root);
        // listeners
        mCallback12 = new com.brinora.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.brinora.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners are created, because the pass it schedules hands them to
        // setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, so any pending 0x1 from setViewModel is dropped;
                // executeBindings does not read that bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id returns false, so a caller learns the
        // variable does not belong to this layout.
        if (12 == variableId) {
            setViewModel((com.brinora.viewmodel.nophoto.NophotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brinora.viewmodel.nophoto.NophotoViewModel ViewModel) {
        // Marks 0x1 and requests a rebind, but executeBindings reacts only to 0x2. The new model
        // still takes effect because clicks read mViewModel when they happen.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field was registered, so no change can need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use, so a change made during
        // this pass schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Camera click carries source id 2, gallery id 1 and doitlater id 3.
            this.btnUploadCamera.setOnClickListener(mCallback11);
            this.btnUploadGallery.setOnClickListener(mCallback10);
            this.doitlater.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    public final View.OnClickListener mCallback12;
    /**
     * Created once in the constructor, so every rebind passes the same listener instances to the
     * views.
     */
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brinora.viewmodel.nophoto.NophotoViewModel viewModel = mViewModel;

        // mViewModel was copied into a local once, so a concurrent setViewModel cannot swap it
        // between the null check and the call. When no model is set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.nophotoClickListener(callbackArg_0)
                    viewModel.nophotoClickListener(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.nophotoClickListener(callbackArg_0)
                    viewModel.nophotoClickListener(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.nophotoClickListener(callbackArg_0)
                    viewModel.nophotoClickListener(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
