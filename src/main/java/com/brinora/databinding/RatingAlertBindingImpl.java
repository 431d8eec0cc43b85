/*
 * Finds the rating dialog's views in the inflated tree, attaches four click listeners once, and
 * forwards each click to the current rating view model. The constructor maps views into an 18-slot
 * array and hands them to the parent constructor. It then clears their layout tags and calls
 * invalidateAll, so the first executeBindings pass sets the listeners. mDirtyFlags is only touched
 * while holding the lock on this; bit 0x2 means rebind everything and bit 0x1 means the view model
 * changed. The listeners read mRatingViewModel at click time, so swapping the model needs no
 * rewiring.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinora.R;

public class RatingAlertBindingImpl extends RatingAlertBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps a view to its slot in the bindings array. Slots 0 to 4 are missing here
        // because those views (root, close icon, both buttons and the pros text) are found through
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 9);
        sViewsWithIds.put(R.id.iv_img_finish, 5);
        sViewsWithIds.put(R.id.tv_rate_head, 6);
        sViewsWithIds.put(R.id.tv_rating_content, 7);
        sViewsWithIds.put(R.id.iv_emoji, 8);
        sViewsWithIds.put(R.id.rb_rating, 10);
        sViewsWithIds.put(R.id.query_edit_description, 11);
        sViewsWithIds.put(R.id.query_description, 12);
        sViewsWithIds.put(R.id.gp_rate_one, 13);
        sViewsWithIds.put(R.id.gp_rate_queries, 14);
        sViewsWithIds.put(R.id.gp_rate_finish, 15);
        sViewsWithIds.put(R.id.gp_common_txt, 16);
        sViewsWithIds.put(R.id.gp_last_cont, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All four callbacks use this binding as their listener. The int each one is built with (1 to
     * 4) comes back as sourceId in _internalCallbackOnClick.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback58;
    @NonNull
    public final android.view.View.OnClickListener mCallback56;
    @NonNull
    public final android.view.View.OnClickListener mCallback57;
    @NonNull
    public final android.view.View.OnClickListener mCallback55;

    public RatingAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots cover indices 0 to 17: the five tagged views plus the thirteen views mapped
        // by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public RatingAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the slot mapBindings filled for that view, or the cast to the
        // expected widget type fails.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RatingBar) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings found these views by their layout tags. The tags are cleared once they have
        // been read, so the views no longer carry them.
        this.btnFeedSubmit.setTag(null);
        this.btnRateSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rateusClose.setTag(null);
        this.tvRatePros.setTag(null);
        // Stores this binding on the root view so it can be fetched again from that view.
        setRootTag(root);
        // listeners
        mCallback58 = new com.brinora.generated.callback.OnClickListener(this, 4);
        mCallback56 = new com.brinora.generated.callback.OnClickListener(this, 2);
        mCallback57 = new com.brinora.generated.callback.OnClickListener(this, 3);
        mCallback55 = new com.brinora.generated.callback.OnClickListener(this, 1);
        // Until the pass scheduled here runs, none of the four click listeners is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, which drops any pending 0x1: the full
                // pass already covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the rating view model's gives false, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 8 is the id of the ratingViewModel variable
        if (8 == variableId) {
            setRatingViewModel((com.brinora.viewmodel.rateus.RateFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRatingViewModel(@Nullable com.brinora.viewmodel.rateus.RateFeedbackViewModel RatingViewModel) {
        // The field is written before the rebind is requested, so the scheduled pass and every
        // later click see the new model.
        this.mRatingViewModel = RatingViewModel;
        synchronized(this) {
            // On its own this bit makes executeBindings do nothing, because the clicks read the
            // field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind; the parent is
        // given a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives during the pass
        // stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so the test passes and the listeners are set.
        // After only setRatingViewModel they are 0x1, the test fails and nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnFeedSubmit.setOnClickListener(mCallback58);
            this.btnRateSubmit.setOnClickListener(mCallback56);
            this.rateusClose.setOnClickListener(mCallback55);
            this.tvRatePros.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ratingViewModel
        com.brinora.viewmodel.rateus.RateFeedbackViewModel ratingViewModel = mRatingViewModel;
        // ratingViewModel != null
        boolean ratingViewModelJavaLangObjectNull = false;



            // Source 1 is the close icon, 2 the rate submit button, 3 the pros text and 4 the
            // feedback submit button. Every case calls the same clickAction with the clicked view,
            // so the view model must tell the views apart itself. With no model set, the click
            // does nothing.
            switch(sourceId) {
                case 4: {
                    // is ratingViewModel != null
                    ratingViewModelJavaLangObjectNull = (ratingViewModel) != (null);
                    if (ratingViewModelJavaLangObjectNull) {

                        ratingViewModel.clickAction(callbackArg_0);
                    }
                    break;
                }
                case 2: {
                    // is ratingViewModel != null
                    ratingViewModelJavaLangObjectNull = (ratingViewModel) != (null);
                    if (ratingViewModelJavaLangObjectNull) {

                        ratingViewModel.clickAction(callbackArg_0);
                    }
                    break;
                }
                case 3: {
                    // is ratingViewModel != null
                    ratingViewModelJavaLangObjectNull = (ratingViewModel) != (null);
                    if (ratingViewModelJavaLangObjectNull) {

                        ratingViewModel.clickAction(callbackArg_0);
                    }
                    break;
                }
                case 1: {
                    // is ratingViewModel != null
                    ratingViewModelJavaLangObjectNull = (ratingViewModel) != (null);
                    if (ratingViewModelJavaLangObjectNull) {

                        ratingViewModel.clickAction(callbackArg_0);
                    }
                    break;
                }
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ratingViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
