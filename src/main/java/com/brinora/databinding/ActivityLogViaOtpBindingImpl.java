/*
 * Binds a login-by-OTP screen to a LoginOTPViewModel in both directions with androidx data
 * binding. The view model's twelve observable fields are registered under local ids 0 to 11: six
 * OTP digits, title, subtitle, country code, number, resend text and an isEnable flag. A change to
 * one of them sets one bit in mDirtyFlags and requests a rebind, and executeBindings then reads
 * only the flagged fields and writes them into the views. In the other direction, text watchers
 * copy edited text back into the matching field, and click and after-text callbacks forward to the
 * view model. The constructor ends with invalidateAll, the only bit that installs the watchers, so
 * the first pass both reads every field and wires the listeners.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableBoolean;

import com.brinora.R;
import com.brinora.viewmodel.login.LoginOTPViewModel;

/**
 * Implements both callback listener interfaces, so this one object receives every click and
 * after-text event, each tagged with the source id it was created with, and routes it by that id.
 */
public class ActivityLogViaOtpBindingImpl extends com.brinora.databinding.ActivityLogViaOtpBinding implements com.brinora.generated.callback.AfterTextChanged.Listener, com.brinora.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged into this binding, so mapBindings gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have an id but no binding expression. They take slots
     * 16 to 19, after the tagged views in 0 to 15, which is why mapBindings is asked for 20 slots
     * in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 16);
        sViewsWithIds.put(com.brinora.R.id.toolbar, 17);
        sViewsWithIds.put(R.id.error_msg_code, 18);
        sViewsWithIds.put(R.id.reg_right_sliding_frameLayout, 19);
    }
    /**
     * Listener objects built once in the constructor, each holding this binding and a fixed source
     * id. Ids 3 to 8 on the after-text callbacks and 1 and 2 on the click callbacks are the values
     * the two _internalCallback methods switch on. Because the instances are final,
     * executeBindings reattaches the same objects every time.
     */
    public final TextViewBindingAdapter.AfterTextChanged mCallback27;
    /**
     * Source id 1, set as the click listener of regCountrycodeEditText.
     */
    public final android.view.View.OnClickListener mCallback23;
    public final TextViewBindingAdapter.AfterTextChanged mCallback30;
    public final TextViewBindingAdapter.AfterTextChanged mCallback28;
    /**
     * Source id 2, set as the click listener of otpSumit, whose clickability follows isEnable.
     */
    public final android.view.View.OnClickListener mCallback24;
    /**
     * Source id 3 watches otp1. Ids 4 to 8, held in mCallback26 to mCallback30, watch otp2 to otp6
     * in that order.
     */
    public final TextViewBindingAdapter.AfterTextChanged mCallback25;
    public final TextViewBindingAdapter.AfterTextChanged mCallback29;
    public final TextViewBindingAdapter.AfterTextChanged mCallback26;
    // Inverse Binding Event Handlers
    public InverseBindingListener otp1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp1
            //         is viewmodel.getOtp1().set(input)
            String input = TextViewBindingAdapter.getTextString(otp1);
            // localize variables for thread safety
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;
            // viewmodel.getOtp1()
            ObservableField<String> otp1ViewmodelOtp1 = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getOtp1() != null
            boolean viewmodelOtp1JavaLangObjectNull = false;



            // Runs when otp1's text changes and writes the text into viewmodel.otp1. The two
            // checks mean nothing happens if no view model is set or its otp1 field is null.
            // Setting the field fires its change callback, which sets dirty bit 0x40 and rebinds.
            // TextViewBindingAdapter.setText then finds the same text already shown and leaves the
            // view alone, so the round trip stops there instead of looping.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // mViewmodel was copied into a local above, so a setViewmodel on another thread
                // cannot swap it out between the null check and this call.
                otp1ViewmodelOtp1 = viewmodel.getOtp1();

                viewmodelOtp1JavaLangObjectNull = (otp1ViewmodelOtp1) != (null);
                if (viewmodelOtp1JavaLangObjectNull) {




                    otp1ViewmodelOtp1.set(((String) (input)));
                }
            }
        }
    };
    /**
     * Same write-back as for otp1, here from otp2 into viewmodel.otp2, whose change then sets
     * dirty bit 0x2.
     */
    public InverseBindingListener otp2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp2
            //         is viewmodel.getOtp2().set(input)
            String input = TextViewBindingAdapter.getTextString(otp2);
            // localize variables for thread safety
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;
            // viewmodel.getOtp2()
            ObservableField<String> otp2ViewmodelOtp2 = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getOtp2() != null
            boolean viewmodelOtp2JavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                otp2ViewmodelOtp2 = viewmodel.getOtp2();

                viewmodelOtp2JavaLangObjectNull = (otp2ViewmodelOtp2) != (null);
                if (viewmodelOtp2JavaLangObjectNull) {




                    otp2ViewmodelOtp2.set(((String) (input)));
                }
            }
        }
    };
    /**
     * Write-back from otp3 into viewmodel.otp3; the resulting field change sets dirty bit 0x200.
     */
    public InverseBindingListener otp3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp3
            //         is viewmodel.getOtp3().set(input)
            String input = TextViewBindingAdapter.getTextString(otp3);
            // localize variables for thread safety
            // viewmodel.getOtp3()
            ObservableField<String> otp3ViewmodelOtp3 = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getOtp3() != null
            boolean viewmodelOtp3JavaLangObjectNull = false;
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                otp3ViewmodelOtp3 = viewmodel.getOtp3();

                viewmodelOtp3JavaLangObjectNull = (otp3ViewmodelOtp3) != (null);
                if (viewmodelOtp3JavaLangObjectNull) {




                    otp3ViewmodelOtp3.set(((String) (input)));
                }
            }
        }
    };
    /**
     * Write-back from otp4 into viewmodel.otp4; the resulting field change sets dirty bit 0x1.
     */
    public InverseBindingListener otp4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp4
            //         is viewmodel.getOtp4().set(input)
            String input = TextViewBindingAdapter.getTextString(otp4);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;
            // viewmodel.getOtp4() != null
            boolean viewmodelOtp4JavaLangObjectNull = false;
            // viewmodel.getOtp4()
            ObservableField<String> otp4ViewmodelOtp4 = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                otp4ViewmodelOtp4 = viewmodel.getOtp4();

                viewmodelOtp4JavaLangObjectNull = (otp4ViewmodelOtp4) != (null);
                if (viewmodelOtp4JavaLangObjectNull) {




                    otp4ViewmodelOtp4.set(((String) (input)));
                }
            }
        }
    };
    /**
     * Write-back from otp5 into viewmodel.otp5; the resulting field change sets dirty bit 0x80.
     */
    public InverseBindingListener otp5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp5
            //         is viewmodel.getOtp5().set(input)
            String input = TextViewBindingAdapter.getTextString(otp5);
            // localize variables for thread safety
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;
            // viewmodel.getOtp5() != null
            boolean viewmodelOtp5JavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getOtp5()
            ObservableField<String> otp5ViewmodelOtp5 = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                otp5ViewmodelOtp5 = viewmodel.getOtp5();

                viewmodelOtp5JavaLangObjectNull = (otp5ViewmodelOtp5) != (null);
                if (viewmodelOtp5JavaLangObjectNull) {




                    otp5ViewmodelOtp5.set(((String) (input)));
                }
            }
        }
    };
    /**
     * Write-back from otp6 into viewmodel.otp6; the resulting field change sets dirty bit 0x4.
     */
    public InverseBindingListener otp6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp6
            //         is viewmodel.getOtp6().set(input)
            String input = TextViewBindingAdapter.getTextString(otp6);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;
            // viewmodel.getOtp6() != null
            boolean viewmodelOtp6JavaLangObjectNull = false;
            // viewmodel.getOtp6()
            ObservableField<String> otp6ViewmodelOtp6 = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                otp6ViewmodelOtp6 = viewmodel.getOtp6();

                viewmodelOtp6JavaLangObjectNull = (otp6ViewmodelOtp6) != (null);
                if (viewmodelOtp6JavaLangObjectNull) {




                    otp6ViewmodelOtp6.set(((String) (input)));
                }
            }
        }
    };
    /**
     * Write-back from the country-code field into viewmodel.code, which sets dirty bit 0x400. This
     * view also has a click listener, so taps and typing reach the view model by separate paths.
     */
    public InverseBindingListener regCountrycodeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.code
            //         is viewmodel.getCode().set(input)
            String input = TextViewBindingAdapter.getTextString(regCountrycodeEditText);
            // localize variables for thread safety
            // viewmodel.getCode()
            ObservableField<String> viewmodelCode = null;
            // viewmodel.getCode() != null
            boolean viewmodelCodeJavaLangObjectNull = false;
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCode = viewmodel.getCode();

                viewmodelCodeJavaLangObjectNull = (viewmodelCode) != (null);
                if (viewmodelCodeJavaLangObjectNull) {




                    viewmodelCode.set(((String) (input)));
                }
            }
        }
    };
    /**
     * Write-back from the mobile-number field into viewmodel.number, which sets dirty bit 0x10.
     */
    public InverseBindingListener regMobileEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.number
            //         is viewmodel.getNumber().set(input)
            String input = TextViewBindingAdapter.getTextString(regMobileEditText);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;
            // viewmodel.getNumber() != null
            boolean viewmodelNumberJavaLangObjectNull = false;
            // viewmodel.getNumber()
            ObservableField<String> viewmodelNumber = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelNumber = viewmodel.getNumber();

                viewmodelNumberJavaLangObjectNull = (viewmodelNumber) != (null);
                if (viewmodelNumberJavaLangObjectNull) {




                    viewmodelNumber.set(((String) (input)));
                }
            }
        }
    };
    /**
     * Write-back from resendOtp into viewmodel.resendOtp, which sets dirty bit 0x800.
     */
    public InverseBindingListener resendOtpandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.resendOtp
            //         is viewmodel.getResendOtp().set(input)
            String input = TextViewBindingAdapter.getTextString(resendOtp);
            // localize variables for thread safety
            // viewmodel.getResendOtp()
            ObservableField<String> viewmodelResendOtp = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getResendOtp() != null
            boolean viewmodelResendOtpJavaLangObjectNull = false;
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelResendOtp = viewmodel.getResendOtp();

                viewmodelResendOtpJavaLangObjectNull = (viewmodelResendOtp) != (null);
                if (viewmodelResendOtpJavaLangObjectNull) {




                    viewmodelResendOtp.set(((String) (input)));
                }
            }
        }
    };
    /**
     * Write-back from subtitle into viewmodel.subTitle, which sets dirty bit 0x100.
     */
    public InverseBindingListener subtitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.subTitle
            //         is viewmodel.getSubTitle().set(input)
            String input = TextViewBindingAdapter.getTextString(subtitle);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getSubTitle()
            ObservableField<String> viewmodelSubTitle = null;
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;
            // viewmodel.getSubTitle() != null
            boolean viewmodelSubTitleJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSubTitle = viewmodel.getSubTitle();

                viewmodelSubTitleJavaLangObjectNull = (viewmodelSubTitle) != (null);
                if (viewmodelSubTitleJavaLangObjectNull) {




                    viewmodelSubTitle.set(((String) (input)));
                }
            }
        }
    };
    /**
     * Write-back from title into viewmodel.title. It sets dirty bit 0x8, and that bit also re-runs
     * the title comparisons that decide the three layout visibilities.
     */
    public InverseBindingListener titleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.title
            //         is viewmodel.getTitle().set(input)
            String input = TextViewBindingAdapter.getTextString(title);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getTitle() != null
            boolean viewmodelTitleJavaLangObjectNull = false;
            // viewmodel.getTitle()
            ObservableField<String> viewmodelTitle = null;
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelTitle = viewmodel.getTitle();

                viewmodelTitleJavaLangObjectNull = (viewmodelTitle) != (null);
                if (viewmodelTitleJavaLangObjectNull) {




                    viewmodelTitle.set(((String) (input)));
                }
            }
        }
    };
    /**
     * Holds one bit per tracked input, as listed in the flag mapping at the end of the class: bits
     * 0 to 11 for view-model fields, 0x1000 for a new view model and 0x2000 for invalidateAll. The
     * start value -1 has every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll replaces it with 0x2000. Reads and writes hold the lock on this binding, so a
     * bit set while executeBindings takes its snapshot is either in that snapshot or left for the
     * next pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * Finds the views under the inflated root. mapBindings fills a 20-slot array, using layout
     * tags for slots 0 to 15 and sViewsWithIds for 16 to 19, then passes the array to the other
     * constructor.
     */
    public ActivityLogViaOtpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityLogViaOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type and passes it to the superclass together with 12, the
        // number of observables this binding can register, matching local ids 0 to 11 in
        // onFieldChange. Slot 0 is the root DrawerLayout.
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.brinora.helpers.CustomTextView) bindings[18]
            , (com.brinora.helpers.CustomEditText) bindings[9]
            , (com.brinora.helpers.CustomEditText) bindings[10]
            , (com.brinora.helpers.CustomEditText) bindings[11]
            , (com.brinora.helpers.CustomEditText) bindings[12]
            , (com.brinora.helpers.CustomEditText) bindings[13]
            , (com.brinora.helpers.CustomEditText) bindings[14]
            , (com.brinora.helpers.CustomTextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[19]
            , (com.brinora.helpers.CustomTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.brinora.helpers.CustomTextView) bindings[2]
            , (com.brinora.helpers.CustomTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            );
        // Clears the tags mapBindings used to find the bound views, so those marker values do not
        // stay on the views after binding.
        this.drawerLayout.setTag(null);
        this.otp1.setTag(null);
        this.otp2.setTag(null);
        this.otp3.setTag(null);
        this.otp4.setTag(null);
        this.otp5.setTag(null);
        this.otp6.setTag(null);
        this.otpSumit.setTag(null);
        this.regCountrycodeEditText.setTag(null);
        this.regCountrycodeEditTextLayout.setTag(null);
        this.regMobileEditText.setTag(null);
        this.regMobileEditTextLayout.setTag(null);
        this.resendOtp.setTag(null);
        this.resendOtpLayout.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Records this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.brinora.generated.callback.AfterTextChanged(this, 5);
        mCallback23 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.brinora.generated.callback.AfterTextChanged(this, 8);
        mCallback28 = new com.brinora.generated.callback.AfterTextChanged(this, 6);
        mCallback24 = new com.brinora.generated.callback.OnClickListener(this, 2);
        mCallback25 = new com.brinora.generated.callback.AfterTextChanged(this, 3);
        mCallback29 = new com.brinora.generated.callback.AfterTextChanged(this, 7);
        mCallback26 = new com.brinora.generated.callback.AfterTextChanged(this, 4);
        // Schedules the first full pass. It runs after the callbacks are built because that pass
        // attaches them, and attaching null would leave the OTP boxes without after-text handling
        // and the two clickable views without click handling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Asks the base class to schedule executeBindings instead of binding inline, so several
        // changes in a row collapse into one pass.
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
        // 13 is the id of the viewmodel variable
        if (13 == variableId) {
            setViewmodel((com.brinora.viewmodel.login.LoginOTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.brinora.viewmodel.login.LoginOTPViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding's own properties that property 13, the view model,
        // has changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOtp4((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelOtp2((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelOtp6((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelTitle((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewmodelNumber((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewmodelIsEnable((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelOtp1((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewmodelOtp5((ObservableField) object, fieldId);
            case 8 :
                return onChangeViewmodelSubTitle((ObservableField) object, fieldId);
            case 9 :
                return onChangeViewmodelOtp3((ObservableField) object, fieldId);
            case 10 :
                return onChangeViewmodelCode((ObservableField) object, fieldId);
            case 11 :
                return onChangeViewmodelResendOtp((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-value change an ObservableField reports from set(); any
     * other id returns false without marking anything. Bit 0x1 selects both the otp4 read and the
     * otp4 text write.
     */
    private boolean onChangeViewmodelOtp4(ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for otp2, marking bit 0x2.
     */
    private boolean onChangeViewmodelOtp2(ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for otp6, marking bit 0x4.
     */
    private boolean onChangeViewmodelOtp6(ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which re-reads the title, rewrites the title view and recomputes the three
     * layout visibilities.
     */
    private boolean onChangeViewmodelTitle(ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the mobile number, marking bit 0x10.
     */
    private boolean onChangeViewmodelNumber(ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only ObservableBoolean case. Bit 0x20 drives both otpSumit's alpha and its clickability.
     */
    private boolean onChangeViewmodelIsEnable(ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for otp1, marking bit 0x40.
     */
    private boolean onChangeViewmodelOtp1(ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for otp5, marking bit 0x80.
     */
    private boolean onChangeViewmodelOtp5(ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the subtitle, marking bit 0x100.
     */
    private boolean onChangeViewmodelSubTitle(ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for otp3, marking bit 0x200.
     */
    private boolean onChangeViewmodelOtp3(ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the country code, marking bit 0x400.
     */
    private boolean onChangeViewmodelCode(ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the resend text, marking bit 0x800.
     */
    private boolean onChangeViewmodelResendOtp(ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that lands
        // afterwards sets a fresh bit and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so a missing view model or field leaves its view
        // empty, hidden or disabled.
        java.lang.String viewmodelOtp4 = null;
        java.lang.String viewmodelTitle = null;
        java.lang.String viewmodelSubTitle = null;
        com.brinora.viewmodel.login.LoginOTPViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelOtp2 = null;
        ObservableField<String> viewmodelOtp2AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = null;
        boolean viewmodelTitleEqualsOtpTitleCountrycode = false;
        java.lang.String viewmodelCode = null;
        ObservableField<String> viewmodelResendOtpAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = null;
        java.lang.String viewmodelOtp5 = null;
        ObservableField<String> viewmodelNumberAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = null;
        ObservableField<String> viewmodelTitleAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = null;
        java.lang.String viewmodelNumber = null;
        java.lang.String viewmodelOtp6 = null;
        ObservableBoolean viewmodelIsEnableAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableBoolean = null;
        ObservableField<String> viewmodelOtp4AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = null;
        boolean viewmodelIsEnableAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableBooleanNull = false;
        boolean viewmodelTitleEqualsOtpTitleMobile = false;
        ObservableField<String> viewmodelSubTitleAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = null;
        ObservableField<String> viewmodelOtp5AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = null;
        boolean viewmodelTitleEqualsOtpTitle1Resend = false;
        ObservableField<String> viewmodelCodeAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = null;
        java.lang.String viewmodelOtp3 = null;
        ObservableField<String> viewmodelOtp1AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = null;
        float otpSumitAlpha = 0.0f;
        ObservableField<String> viewmodelOtp6AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = null;
        ObservableField<String> viewmodelOtp3AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = null;
        java.lang.String viewmodelOtp1 = null;
        java.lang.String viewmodelResendOtp = null;

        // 0x3fff covers all fourteen tracked bits, so every read is skipped when nothing tracked
        // is pending.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Taken when otp4 changed, the view model was replaced or everything was invalidated.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.otp4
                        viewmodelOtp4AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = viewmodel.getOtp4();
                    }
                    // Registers the current otp4 field under local id 0, replacing any earlier
                    // registration at that id. With no view model the field is null and the old
                    // registration is simply dropped. Later changes to this field reach
                    // onFieldChange as id 0.
                    updateRegistration(0, viewmodelOtp4AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField);


                    if (viewmodelOtp4AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField != null) {
                        // read viewmodel.otp4.get()
                        viewmodelOtp4 = viewmodelOtp4AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.otp2
                        viewmodelOtp2AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = viewmodel.getOtp2();
                    }
                    updateRegistration(1, viewmodelOtp2AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField);


                    if (viewmodelOtp2AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField != null) {
                        // read viewmodel.otp2.get()
                        viewmodelOtp2 = viewmodelOtp2AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.otp6
                        viewmodelOtp6AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = viewmodel.getOtp6();
                    }
                    updateRegistration(2, viewmodelOtp6AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField);


                    if (viewmodelOtp6AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField != null) {
                        // read viewmodel.otp6.get()
                        viewmodelOtp6 = viewmodelOtp6AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField.get();
                    }
            }
            // Title block. Besides reading the text, it turns the title into three booleans that
            // the visibility writes below depend on.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitleAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = viewmodel.getTitle();
                    }
                    updateRegistration(3, viewmodelTitleAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField);


                    if (viewmodelTitleAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField != null) {
                        // read viewmodel.title.get()
                        viewmodelTitle = viewmodelTitleAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField.get();
                    }


                    // compare viewmodel.title.get() with the OTP title strings
                    if (viewmodelTitle != null) {
                        // The country-code and mobile layouts compare against the same otp_title
                        // string, so they are shown or hidden together, while the resend layout
                        // compares against otp_title1. The comparison ignores case, so a title
                        // "abc" matches a resource value "ABC".
                        viewmodelTitleEqualsOtpTitleCountrycode = viewmodelTitle.equalsIgnoreCase(regCountrycodeEditTextLayout.getResources().getString(R.string.otp_title));
                        viewmodelTitleEqualsOtpTitleMobile = viewmodelTitle.equalsIgnoreCase(regMobileEditTextLayout.getResources().getString(R.string.otp_title));
                        viewmodelTitleEqualsOtpTitle1Resend = viewmodelTitle.equalsIgnoreCase(resendOtpLayout.getResources().getString(R.string.otp_title1));
                    } else {
                        // A null title counts as no match, so all three layouts end up hidden.
                        viewmodelTitleEqualsOtpTitleCountrycode = false;
                        viewmodelTitleEqualsOtpTitleMobile = false;
                        viewmodelTitleEqualsOtpTitle1Resend = false;
                    }
                    if((dirtyFlags & 0x3008L) != 0) {
                        if(viewmodelTitleEqualsOtpTitleCountrycode) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x3008L) != 0) {
                        if(viewmodelTitleEqualsOtpTitleMobile) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x3008L) != 0) {
                        if(viewmodelTitleEqualsOtpTitle1Resend) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.number
                        viewmodelNumberAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = viewmodel.getNumber();
                    }
                    updateRegistration(4, viewmodelNumberAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField);


                    if (viewmodelNumberAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField != null) {
                        // read viewmodel.number.get()
                        viewmodelNumber = viewmodelNumberAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField.get();
                    }
            }
            // isEnable block. A null ObservableBoolean leaves the flag false, as does a missing
            // view model.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isEnable
                        viewmodelIsEnableAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableBoolean = viewmodel.isEnable();
                    }
                    // Registered under id 5, like the string fields, so toggling isEnable reaches
                    // onChangeViewmodelIsEnable.
                    updateRegistration(5, viewmodelIsEnableAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableBoolean);


                    if (viewmodelIsEnableAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableBoolean != null) {
                        // read viewmodel.isEnable.get()
                        viewmodelIsEnableAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableBooleanNull = viewmodelIsEnableAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableBoolean.get();
                    }

                if((dirtyFlags & 0x3020L) != 0) {
                    if(viewmodelIsEnableAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableBooleanNull) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read viewmodel.isEnable.get() ? 1.0f : 0.5f
                    otpSumitAlpha = viewmodelIsEnableAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableBooleanNull ? 1.0f : 0.5f;
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.otp1
                        viewmodelOtp1AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = viewmodel.getOtp1();
                    }
                    updateRegistration(6, viewmodelOtp1AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField);


                    if (viewmodelOtp1AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField != null) {
                        // read viewmodel.otp1.get()
                        viewmodelOtp1 = viewmodelOtp1AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.otp5
                        viewmodelOtp5AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = viewmodel.getOtp5();
                    }
                    updateRegistration(7, viewmodelOtp5AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField);


                    if (viewmodelOtp5AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField != null) {
                        // read viewmodel.otp5.get()
                        viewmodelOtp5 = viewmodelOtp5AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.subTitle
                        viewmodelSubTitleAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = viewmodel.getSubTitle();
                    }
                    updateRegistration(8, viewmodelSubTitleAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField);


                    if (viewmodelSubTitleAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField != null) {
                        // read viewmodel.subTitle.get()
                        viewmodelSubTitle = viewmodelSubTitleAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.otp3
                        viewmodelOtp3AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = viewmodel.getOtp3();
                    }
                    updateRegistration(9, viewmodelOtp3AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField);


                    if (viewmodelOtp3AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField != null) {
                        // read viewmodel.otp3.get()
                        viewmodelOtp3 = viewmodelOtp3AndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.code
                        viewmodelCodeAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = viewmodel.getCode();
                    }
                    updateRegistration(10, viewmodelCodeAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField);


                    if (viewmodelCodeAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField != null) {
                        // read viewmodel.code.get()
                        viewmodelCode = viewmodelCodeAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.resendOtp
                        viewmodelResendOtpAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField = viewmodel.getResendOtp();
                    }
                    // Last of the twelve registrations. Id 11 matches the last case in
                    // onFieldChange.
                    updateRegistration(11, viewmodelResendOtpAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField);


                    if (viewmodelResendOtpAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField != null) {
                        // read viewmodel.resendOtp.get()
                        viewmodelResendOtp = viewmodelResendOtpAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3040L) != 0) {

            // Writes come after all reads, so every view is set from the same snapshot.
            // TextViewBindingAdapter.setText leaves a view untouched when its text already equals
            // the value, which stops write-back echoes and keeps the cursor in place while the
            // user types.
            TextViewBindingAdapter.setText(this.otp1, viewmodelOtp1);
        }
        // Installed only on a full invalidation, because these listeners find the view model when
        // they fire and need no refresh when it changes. setTextWatcher replaces the watcher it
        // installed earlier on the same view. Each OTP box gets both its after-text callback and
        // its write-back listener, while the other five text views only write back.
        if ((dirtyFlags & 0x2000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.otp1, null, null, this.mCallback25, otp1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.otp2, null, null, this.mCallback26, otp2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.otp3, null, null, this.mCallback27, otp3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.otp4, null, null, this.mCallback28, otp4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.otp5, null, null, this.mCallback29, otp5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.otp6, null, null, this.mCallback30, otp6androidTextAttrChanged);
            // The only place the country-code click listener is set. Because it depends on 0x2000
            // alone, it is attached on the first pass and after any later invalidateAll.
            this.regCountrycodeEditText.setOnClickListener(this.mCallback23);
            TextViewBindingAdapter.setTextWatcher(this.regCountrycodeEditText, null, null, null, regCountrycodeEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.regMobileEditText, null, null, null, regMobileEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.resendOtp, null, null, null, resendOtpandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.subtitle, null, null, null, subtitleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.title, null, null, null, titleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.otp2, viewmodelOtp2);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            TextViewBindingAdapter.setText(this.otp3, viewmodelOtp3);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.otp4, viewmodelOtp4);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.otp5, viewmodelOtp5);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            TextViewBindingAdapter.setText(this.otp6, viewmodelOtp6);
        }
        // Runs on isEnable changes, a new view model or a full invalidation.
        if ((dirtyFlags & 0x3020L) != 0) {

            // setAlpha exists only from API 11, so builds below that keep full opacity.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.otpSumit.setAlpha(otpSumitAlpha);
            }
            // setOnClickListener makes a view clickable, so setClickable has to follow it. In the
            // reverse order a disabled button would become clickable again.
            this.otpSumit.setOnClickListener(this.mCallback24);
            this.otpSumit.setClickable(viewmodelIsEnableAndroidDatabindingCollectionsKeyPairAndroidDatabindingObservableBooleanNull);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.regCountrycodeEditText, viewmodelCode);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // The country-code layout uses GONE and gives up its space, while the mobile and
            // resend layouts use INVISIBLE and keep theirs. The title text is written in the same
            // block because it shares bit 0x8.
            this.regCountrycodeEditTextLayout.setVisibility(viewmodelTitleEqualsOtpTitleCountrycode ? android.view.View.VISIBLE : android.view.View.GONE);
            this.regMobileEditTextLayout.setVisibility(viewmodelTitleEqualsOtpTitleMobile ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            this.resendOtpLayout.setVisibility(viewmodelTitleEqualsOtpTitle1Resend ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            TextViewBindingAdapter.setText(this.title, viewmodelTitle);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            TextViewBindingAdapter.setText(this.regMobileEditText, viewmodelNumber);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            TextViewBindingAdapter.setText(this.resendOtp, viewmodelResendOtp);
        }
        // Subtitle is written last. The order of these independent writes does not matter, since
        // each targets a different view.
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.subtitle, viewmodelSubTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.brinora.viewmodel.login.LoginOTPViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Ids 3 to 8 come from the six OTP boxes. Each case passes the Editable to the same
        // viewmodel.afterTextChange without forwarding the source id. Nothing happens when no view
        // model is set, and an unknown id falls through the switch unhandled.
        switch(sourceId) {
            case 3: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 4: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 5: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 6: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 7: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 8: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.afterTextChange(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Ids 1 (the country-code field) and 2 (otpSumit) both go to viewmodel.onClick with the
     * clicked View, so the view model tells them apart by that view. Without a view model the
     * click is dropped, and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.brinora.viewmodel.login.LoginOTPViewModel viewmodel = mViewmodel;



        switch(sourceId) {
            case 1: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.otp4
        flag 1 (0x2L): viewmodel.otp2
        flag 2 (0x4L): viewmodel.otp6
        flag 3 (0x8L): viewmodel.title
        flag 4 (0x10L): viewmodel.number
        flag 5 (0x20L): viewmodel.isEnable
        flag 6 (0x40L): viewmodel.otp1
        flag 7 (0x80L): viewmodel.otp5
        flag 8 (0x100L): viewmodel.subTitle
        flag 9 (0x200L): viewmodel.otp3
        flag 10 (0x400L): viewmodel.code
        flag 11 (0x800L): viewmodel.resendOtp
        flag 12 (0x1000L): viewmodel
        flag 13 (0x2000L): invalidateAll
    flag mapping end*/
}
