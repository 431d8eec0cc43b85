/*
 * Wires four clickable views of the profile gallery layout to a SelfProfileGalleryViewModel. The
 * constructor collects the inflated views into a 14-slot array, passes them to the parent binding,
 * creates one OnClickListener per clickable view and marks the binding dirty. The next
 * executeBindings attaches those listeners. Each click then returns through
 * _internalCallbackOnClick, which hands the clicked view to the view model's onClickListener.
 * mDirtyFlags, guarded by synchronizing on this, decides whether executeBindings has any work.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.helpers.CustomTextView;
import com.brinora.utils.ExtendedViewPager;
import com.brinora.viewmodel.selfProfileGallery.SelfProfileGalleryViewModel;

public class ProfileGalleryBindingImpl extends ProfileGalleryBinding implements OnClickListener.Listener {

    /**
     * Kept null, so mapBindings has no included layouts to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 5 to 13 for views found by id. Slots 0 to 4 hold the root
        // and the four tagged clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.llDots, 6);
        sViewsWithIds.put(R.id.tvUpgradetxt, 7);
        sViewsWithIds.put(R.id.tvPhotoCount, 8);
        sViewsWithIds.put(R.id.gallery_contactFree, 9);
        sViewsWithIds.put(R.id.shty_or_del_valid_pri_image, 10);
        sViewsWithIds.put(R.id.shrt_or_del_valid_pri_text, 11);
        sViewsWithIds.put(R.id.send_intr_or_del_image, 12);
        sViewsWithIds.put(R.id.send_intr_or_del_text, 13);
    }
    // views
    public final LinearLayout mboundView0;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: mCallback34
     * has 4, mCallback32 has 2, mCallback33 has 3 and mCallback31 has 1.
     */
    public final View.OnClickListener mCallback34;
    public final View.OnClickListener mCallback32;
    public final View.OnClickListener mCallback33;
    public final View.OnClickListener mCallback31;

    public ProfileGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count must be the highest slot index plus one, here 13 + 1 = 14, or the later
        // casts would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ProfileGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[6]
            , (ExtendedViewPager) bindings[5]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[12]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[11]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[10]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[7]
            );
        // Clears the tags mapBindings used to locate these views.
        this.galleryNext.setTag(null);
        this.galleryPrev.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendInterestDelete.setTag(null);
        this.shrtOrDelValidPrimary.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 4);
        // The listeners must exist before invalidateAll, because the rebind it requests attaches
        // them.
        mCallback32 = new OnClickListener(this, 2);
        mCallback33 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings never
                // tests 0x1, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id changes nothing and returns false.
        if (12 == variableId) {
            setViewModel((SelfProfileGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SelfProfileGalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. The listeners read mViewModel at click
            // time, so swapping the view model needs no rewiring.
            mDirtyFlags |= 0x1L;
        }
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
            // Reads and clears the flags under one lock, so a flag set while binding runs stays
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2, and 0x2 & 0x2 = 2, so the listeners attach. After
        // only setViewModel the flags are 0x1, and 0x1 & 0x2 = 0, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            this.galleryNext.setOnClickListener(mCallback32);
            this.galleryPrev.setOnClickListener(mCallback31);
            this.sendInterestDelete.setOnClickListener(mCallback34);
            this.shrtOrDelValidPrimary.setOnClickListener(mCallback33);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // All four sources share one branch, so the view model must tell them apart by the View it
        // receives.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // Reads mViewModel once, so the null check and the call use the same reference
                // even if setViewModel runs in between.
                SelfProfileGalleryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is ignored.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickListener(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
