/*
 * Routes the four clickable views of the rate-app screen (close image, rating submit, not-now and
 * feedback submit) to a RateusViewModel. The constructor maps fourteen views into an array, passes
 * thirteen of them to the parent binding and keeps the root as mboundView0. It then builds one
 * OnClickListener per clickable view and marks the binding dirty. The first executeBindings
 * attaches the listeners. Every click then flows through _internalCallbackOnClick into the view
 * model's clickAction with the clicked view. mDirtyFlags is only touched while holding this
 * object's lock.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomEditText;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.rateus.RateusViewModel;

public class RateAppExperienceBindingImpl extends RateAppExperienceBinding implements OnClickListener.Listener {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 5 to 13. Slots 0 to 4 hold the root, rateusClose,
        // ratingSubmit, notNow and feedbacksubmit, matching the indices cast in the super call.
        sViewsWithIds.put(R.id.cons1, 5);
        sViewsWithIds.put(R.id.rateus_emoji, 6);
        sViewsWithIds.put(R.id.rating_bar, 7);
        sViewsWithIds.put(R.id.customTextView2, 8);
        sViewsWithIds.put(R.id.customTextView, 9);
        sViewsWithIds.put(R.id.cons2, 10);
        sViewsWithIds.put(R.id.feedbackdesc, 11);
        sViewsWithIds.put(R.id.feedbackLabel, 12);
        sViewsWithIds.put(R.id.feedbackTitle, 13);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Source ids: mCallback77 is 1 for rateusClose, mCallback78 is 2 for ratingSubmit, mCallback79
     * is 3 for notNow and mCallback80 is 4 for feedbacksubmit.
     */
    public final View.OnClickListener mCallback78;
    public final View.OnClickListener mCallback79;
    public final View.OnClickListener mCallback77;
    public final View.OnClickListener mCallback80;

    public RateAppExperienceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: highest index 13 plus one. A smaller count would make the cast of
        // bindings[13] fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public RateAppExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are watched, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[10]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[13]
            , (CustomEditText) bindings[11]
            , (CustomButton) bindings[4]
            , (CustomButton) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (RatingBar) bindings[7]
            , (CustomButton) bindings[2]
            );
        // Clears the tags that mapBindings relied on to find the tagged views.
        this.feedbacksubmit.setTag(null);
        // The root is not a field of the parent binding, so it is kept here to clear its tag.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notNow.setTag(null);
        this.rateusClose.setTag(null);
        this.ratingSubmit.setTag(null);
        // Ties this binding to the root view for later lookup from it.
        setRootTag(root);
        // listeners
        mCallback78 = new OnClickListener(this, 2);
        mCallback79 = new OnClickListener(this, 3);
        mCallback77 = new OnClickListener(this, 1);
        mCallback80 = new OnClickListener(this, 4);
        // Runs after the listeners exist, since the rebind it requests installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, so any earlier 0x1 is discarded; 0x2 is the only bit
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is recognised; other ids are rejected with false and leave the
        // binding unchanged.
        if (12 == variableId) {
            setViewModel((RateusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RateusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only marks bit 0x1, which executeBindings ignores, because the callbacks read
            // mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 12 that setVariable matches, so observers of that property learn of the
        // change.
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
            // Copying and zeroing the flags under one lock keeps flags raised mid-binding for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves the flags at 0x2, and 0x2 & 0x2 = 2, so all four
        // listeners attach once. Later flags of 0x1 give 0x1 & 0x2 = 0, and the listeners stay in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.feedbacksubmit.setOnClickListener(mCallback80);
            this.notNow.setOnClickListener(mCallback79);
            this.rateusClose.setOnClickListener(mCallback77);
            this.ratingSubmit.setOnClickListener(mCallback78);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Every case makes the same clickAction call, so the view model must tell close, submit,
        // not-now and feedback apart by the View argument.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RateusViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Skipped when no view model is set, so a tap on ratingSubmit does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RateusViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Skipped when no view model is set, so a tap on notNow does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RateusViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Skipped when no view model is set, so a tap on rateusClose does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RateusViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Skipped when no view model is set, so a tap on feedbacksubmit does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickAction(callbackArg_0);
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
