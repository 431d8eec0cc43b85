/*
 * Concrete photo-gallery binding that wires eight clickable views to PhotoGalleryViewModel. The
 * constructor takes the 19 views mapBindings found, clears the tags of those without id entries,
 * and creates eight OnClickListener callbacks numbered 1 to 8 that report back to this object; it
 * then calls invalidateAll. executeBindings attaches the callbacks on a full rebind, and each
 * click reaches _internalCallbackOnClick with its number, which selects the view-model method.
 * mDirtyFlags links these steps: setViewModel sets 0x1, invalidateAll sets 0x2, and
 * executeBindings reads and clears both under synchronized(this).
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.brinora.generated.callback.OnClickListener;

public class MvvmPhotoGalleryBindingImpl extends MvvmPhotoGalleryBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 9 to 18 are found by id. Slots 0 to 8 have no entry, and slots 1 to 8 are exactly the
     * views that get click callbacks.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brinora.R.id.toolbar, 9);
        sViewsWithIds.put(com.brinora.R.id.galleryProgress, 10);
        sViewsWithIds.put(com.brinora.R.id.pager, 11);
        sViewsWithIds.put(com.brinora.R.id.llDots, 12);
        sViewsWithIds.put(com.brinora.R.id.tvPhotoCount, 13);
        sViewsWithIds.put(com.brinora.R.id.galleryBottomLayout, 14);
        sViewsWithIds.put(com.brinora.R.id.shty_or_del_valid_pri_image, 15);
        sViewsWithIds.put(com.brinora.R.id.shrt_or_del_valid_pri_text, 16);
        sViewsWithIds.put(com.brinora.R.id.send_intr_or_del_image, 17);
        sViewsWithIds.put(com.brinora.R.id.send_intr_or_del_text, 18);
    }
    public final android.widget.LinearLayout mboundView0;
    /**
     * Each callback is built once with a fixed source id and reused on every pass. The field
     * number and the id differ; for example, mCallback49 carries id 6.
     */
    public final android.view.View.OnClickListener mCallback49;
    public final android.view.View.OnClickListener mCallback47;
    public final android.view.View.OnClickListener mCallback45;
    public final android.view.View.OnClickListener mCallback50;
    public final android.view.View.OnClickListener mCallback48;
    public final android.view.View.OnClickListener mCallback46;
    public final android.view.View.OnClickListener mCallback44;
    public final android.view.View.OnClickListener mCallback51;

    public MvvmPhotoGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public MvvmPhotoGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (com.brinora.helpers.CustomTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.brinora.utils.ExtendedViewPager) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (com.brinora.helpers.CustomTextView) bindings[18]
            , (com.brinora.helpers.CustomTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.brinora.helpers.CustomTextView) bindings[13]
            , (com.brinora.helpers.CustomTextView) bindings[5]
            , (com.brinora.helpers.CustomTextView) bindings[1]
            );
        // Clears tags on the slot 0 to 8 views, which have no entry in sViewsWithIds. The
        // superclass has already assigned these fields, so they are usable before mboundView0 is
        // set.
        this.galleryContactFree.setTag(null);
        this.galleryMsg.setTag(null);
        this.galleryNext.setTag(null);
        this.galleryPrev.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendInterestDelete.setTag(null);
        this.shrtOrDelValidPrimary.setTag(null);
        this.tvUpgradetxt.setTag(null);
        this.tvViewProfile.setTag(null);
        setRootTag(root);
        // Created after super so they can pass this; ids 1 to 8 are the case labels in
        // _internalCallbackOnClick.
        mCallback49 = new OnClickListener(this, 6);
        mCallback47 = new OnClickListener(this, 4);
        mCallback45 = new OnClickListener(this, 2);
        mCallback50 = new OnClickListener(this, 7);
        mCallback48 = new OnClickListener(this, 5);
        mCallback46 = new OnClickListener(this, 3);
        mCallback44 = new OnClickListener(this, 1);
        mCallback51 = new OnClickListener(this, 8);
        // Runs last so the first pass finds the callbacks already built; its 0x2 makes
        // executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, which loses nothing because 0x2 alone triggers
                // every step of executeBindings.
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
        if (12 == variableId) {
            setViewModel((com.brinora.viewmodel.photogallery.PhotoGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.brinora.viewmodel.photogallery.PhotoGalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2; for example, after invalidateAll the flags are 0x2 and this
            // makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that property 12 changed, then
        // schedules a pass.
        notifyPropertyChanged(12);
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
            // Takes a snapshot and clears the flags under the lock, then works outside it. A
            // change flagged during the pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners. For example, a setViewModel alone leaves flags at
        // 0x1, and 0x1 & 0x2 = 0, so nothing is re-set. The new model still takes effect because
        // the callbacks read mViewModel when clicked, not when attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.galleryContactFree.setOnClickListener(mCallback49);
            this.galleryMsg.setOnClickListener(mCallback45);
            this.galleryNext.setOnClickListener(mCallback47);
            this.galleryPrev.setOnClickListener(mCallback46);
            this.sendInterestDelete.setOnClickListener(mCallback51);
            this.shrtOrDelValidPrimary.setOnClickListener(mCallback50);
            this.tvUpgradetxt.setOnClickListener(mCallback48);
            this.tvViewProfile.setOnClickListener(mCallback44);
        }
    }

    /**
     * Dispatch for every callback created in the constructor. Source 6 (galleryContactFree) calls
     * callContactFree, and 2 (galleryMsg) calls callApi. Sources 1, 3, 4, 5, 7 and 8 pass the
     * clicked view to enlargeAction. mViewModel is read once into a local, so a click with no
     * model set does nothing. An id outside 1 to 8 matches no case and is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.brinora.viewmodel.photogallery.PhotoGalleryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.callContactFree();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.enlargeAction(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.callApi();
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.enlargeAction(callbackArg_0);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.enlargeAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.enlargeAction(callbackArg_0);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.enlargeAction(callbackArg_0);
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.enlargeAction(callbackArg_0);
                }
                break;
            }
        }
    }
    // bit 0x1L: viewModel changed, bit 0x2L: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
