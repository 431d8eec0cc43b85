/*
 * Binds the send-SMS screen to an SmsViewModel in both directions. Setting the model registers it
 * as observed field 0. Its property changes set dirty bits through onChangeSmsViewModel, and
 * executeBindings reads only the model fields whose bits are set, writing them to the SMS edit
 * box, the available-number text and the characters-left text. User actions come back through two
 * listeners built in the constructor. Typing calls onSMSTextChanged and also copies the text into
 * smsContent, and the submit button calls onSendSMSClick; both are skipped when no model is set.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.generated.callback.OnTextChanged;

public
class ActivitySendsmsBindingImpl extends ActivitySendsmsBinding implements com.brinora.generated.callback.OnTextChanged.Listener, com.brinora.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id table, all five views and the root are found by tag, into
        // slots 0 to 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback4;
    /**
     * The callback ids 1 and 2 given in the constructor tag each listener, but each stub below
     * handles a single source and ignores sourceId.
     */
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;

    public ActivitySendsmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivitySendsmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the observed SmsViewModel.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.appbar.setTag(null);
        this.edtSMS.setTag(null);
        this.feedbacksubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAvailMobNo.setTag(null);
        this.txtSmsLeft.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnTextChanged(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (11 == variableId) {
            setSmsViewModel((com.brinora.viewmodel.sms.SmsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmsViewModel(@Nullable com.brinora.viewmodel.sms.SmsViewModel SmsViewModel) {
        // Moves the observer registration in slot 0 to the new model, or drops it for null, before
        // the model is stored.
        updateRegistration(0, SmsViewModel);
        this.mSmsViewModel = SmsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 11, the same id setVariable accepts, then schedules a pass
        // with bit 0x1 set so every view that depends on the model is refreshed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmsViewModel((com.brinora.viewmodel.sms.SmsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole model with 0x1. Ids 1, 9 and 10 set 0x2, 0x4 and 0x8, which the
     * flag mapping ties to availMobCunt, smsContent and smsCountLeft. Any other id returns false
     * to report no change.
     */
    private boolean onChangeSmsViewModel(com.brinora.viewmodel.sms.SmsViewModel SmsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so changes that arrive during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String txtSmsLeftTxtAndroidStringSmsCountLeft = null;
        com.brinora.viewmodel.sms.SmsViewModel smsViewModel = mSmsViewModel;
        java.lang.String smsCountLeft = null;
        java.lang.String smsContent = null;
        java.lang.String availMobCunt = null;

        // 0x1f covers every bit. Each inner mask joins the model bit 0x1 and the invalidate-all
        // bit 0x10 to one property bit, so a new model or a full invalidation refreshes all three
        // texts, while a single property change refreshes only one.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: field id 10 sets 0x8. 0x8 & 0x19 is nonzero, but 0x8 & 0x15 and 0x8 &
                // 0x13 are zero, so only txtSmsLeft is rewritten.
                if ((dirtyFlags & 0x19L) != 0) {

                    if (smsViewModel != null) {
                        // read smsViewModel.smsCountLeft
                        smsCountLeft = smsViewModel.smsCountLeft;
                    }

                    // A count of "20" becomes "20" followed by the sms_charleft resource text. A
                    // null count or a null model leaves the string null, so txtSmsLeft is cleared
                    // rather than showing the suffix alone.
                    if (smsCountLeft != null) {
                        // read (smsCountLeft) + (@string/sms_charleft)
                        txtSmsLeftTxtAndroidStringSmsCountLeft = smsCountLeft.concat(txtSmsLeft.getResources().getString(R.string.sms_charleft));
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {

                    if (smsViewModel != null) {
                        // read smsViewModel.smsContent
                        smsContent = smsViewModel.smsContent;
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {

                    if (smsViewModel != null) {
                        // read smsViewModel.availMobCunt
                        availMobCunt = smsViewModel.availMobCunt;
                    }
                }
        }
        // Writes smsContent into the edit box; with no model the box gets null text.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSMS, smsContent);
        }
        // The text watcher and click listener are attached only on invalidate-all (0x10), which
        // covers the first pass and later full invalidations; property changes never attach them
        // again.
        if ((dirtyFlags & 0x10L) != 0) {

            // One watcher does two jobs: through mCallback3 it calls onSMSTextChanged, and it
            // fires the inverse listener below, which copies the text into smsContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSMS, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSMSandroidTextAttrChanged);
            this.feedbacksubmit.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAvailMobNo, availMobCunt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSmsLeft, txtSmsLeftTxtAndroidStringSmsCountLeft);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // smsViewModel != null
        boolean smsViewModelJavaLangObjectNull = false;
        // smsViewModel
        com.brinora.viewmodel.sms.SmsViewModel smsViewModel = mSmsViewModel;



        // A click with no model set does nothing; the sourceId and the clicked view are not used.
        smsViewModelJavaLangObjectNull = (smsViewModel) != (null);
        if (smsViewModelJavaLangObjectNull) {


            smsViewModel.onSendSMSClick();
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // smsViewModel != null
        boolean smsViewModelJavaLangObjectNull = false;
        // callbackArg_0
        java.lang.CharSequence callbackArg0 = callbackArg_0;
        // smsViewModel
        com.brinora.viewmodel.sms.SmsViewModel smsViewModel = mSmsViewModel;



        // Text changes made before a model is set are dropped. Only the new text is passed on; the
        // start, before and count arguments are discarded.
        smsViewModelJavaLangObjectNull = (smsViewModel) != (null);
        if (smsViewModelJavaLangObjectNull) {




            smsViewModel.onSMSTextChanged(callbackArg0);
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener edtSMSandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of smsViewModel.smsContent
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSMS);
            // localize variables for thread safety
            // smsViewModel != null
            boolean smsViewModelJavaLangObjectNull = false;
            // smsViewModel
            com.brinora.viewmodel.sms.SmsViewModel smsViewModel = mSmsViewModel;



            smsViewModelJavaLangObjectNull = (smsViewModel) != (null);
            if (smsViewModelJavaLangObjectNull) {




                // Assigns the field directly without raising a property change, so no dirty bit is
                // set and the text is not written back into the edit box.
                smsViewModel.smsContent = callbackArg0;
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: smsViewModel
        0x2L: smsViewModel.availMobCunt
        0x4L: smsViewModel.smsContent
        0x8L: smsViewModel.smsCountLeft
        0x10L: invalidate all
    flag mapping end*/
}
