/*
 * Binds the horoscope-generation screen's layout to a model, a click listener and a viewmodel, and
 * passes lifecycle and rebind work on to an included connection-timeout binding. Setters and
 * observable-field callbacks set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The model's nested date-of-birth selection decides whether the three date spinners or a
 * formatted birth-date text is shown. The viewmodel's callFrom string decides which upload and
 * generation views are visible, and the click listener is attached to seven views.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

public class HoroscopeGenerationnewBindingImpl extends HoroscopeGenerationnewBinding {

    /**
     * Declares one include: the layout at binding slot 1 hosts connection_timeout_new, and its
     * binding is stored at slot 25 of the 52-slot bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 23 through 51 of the bindings array, skipping 25, which belongs to
     * the include; slots 0 to 22 are not listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(1,
            new String[] {"connection_timeout_new"},
            new int[] {25},
            new int[] {com.brinora.R.layout.connection_timeout_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brinora.R.id.connection_timeout_id, 23);
        sViewsWithIds.put(com.brinora.R.id.toolbar, 24);
        sViewsWithIds.put(com.brinora.R.id.layHoroscope, 26);
        sViewsWithIds.put(com.brinora.R.id.layGenerateHoroscope, 27);
        sViewsWithIds.put(com.brinora.R.id.spinHour, 28);
        sViewsWithIds.put(com.brinora.R.id.spinMin, 29);
        sViewsWithIds.put(com.brinora.R.id.spinMeridiem, 30);
        sViewsWithIds.put(com.brinora.R.id.dateTxt, 31);
        sViewsWithIds.put(com.brinora.R.id.timeTxt, 32);
        sViewsWithIds.put(com.brinora.R.id.countryTxt, 33);
        sViewsWithIds.put(com.brinora.R.id.stateTxt, 34);
        sViewsWithIds.put(com.brinora.R.id.cityTxt, 35);
        sViewsWithIds.put(com.brinora.R.id.chartTxt, 36);
        sViewsWithIds.put(com.brinora.R.id.countryView, 37);
        sViewsWithIds.put(com.brinora.R.id.chartView, 38);
        sViewsWithIds.put(com.brinora.R.id.cityView, 39);
        sViewsWithIds.put(com.brinora.R.id.stateView, 40);
        sViewsWithIds.put(com.brinora.R.id.dateView, 41);
        sViewsWithIds.put(com.brinora.R.id.timeView, 42);
        sViewsWithIds.put(com.brinora.R.id.guideline_end, 43);
        sViewsWithIds.put(com.brinora.R.id.guideline_start, 44);
        sViewsWithIds.put(com.brinora.R.id.guideline_startTxt, 45);
        sViewsWithIds.put(com.brinora.R.id.guideline_end1, 46);
        sViewsWithIds.put(com.brinora.R.id.guideline_start1, 47);
        sViewsWithIds.put(com.brinora.R.id.guideline_startTxt1, 48);
        sViewsWithIds.put(com.brinora.R.id.headericon, 49);
        sViewsWithIds.put(com.brinora.R.id.pbHoroscope, 50);
        sViewsWithIds.put(com.brinora.R.id.editprofile_right_sliding_frameLayout, 51);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The root-level ConstraintLayouts at slots 1 and 2 have no field in the base class, so they
     * are kept here; slot 1 is also the parent of the included connection-timeout layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * Inflation-path constructor: mapBindings walks root and fills a 52-element array using the
     * include and id tables above, then hands that array to the array constructor.
     */
    public HoroscopeGenerationnewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    public HoroscopeGenerationnewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: field 0 is the included connectionTimeout binding and
        // field 1 is viewmodel.callFrom, matching the cases in onFieldChange. Every other argument
        // is a cast from a fixed slot of the bindings array, so slot numbers must stay aligned
        // with the static tables.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[39]
            , (com.brinora.databinding.ConnectionTimeoutNewBinding) bindings[25]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[41]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[50]
            , (android.view.View) bindings[19]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[28]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Tags on views that carry bindings are reset to null once mapping has placed them in the
        // array.
        this.alreadytxt.setTag(null);
        this.btnGenerateHoroscope.setTag(null);
        this.btnUpload.setTag(null);
        this.drawerLayout.setTag(null);
        this.generateTxt.setTag(null);
        this.horoAdd.setTag(null);
        this.horoProfiles.setTag(null);
        this.horoProspects.setTag(null);
        this.horoUpLmt.setTag(null);
        this.horoUpldtxt.setTag(null);
        this.ivDobHelp.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.photoView.setTag(null);
        this.spinDate.setTag(null);
        this.spinMonth.setTag(null);
        this.spinYear.setTag(null);
        this.tvAstroHorotext.setTag(null);
        this.tvBirthMonth.setTag(null);
        this.tvChartStyle.setTag(null);
        this.tvCity.setTag(null);
        this.tvCountry.setTag(null);
        this.tvState.setTag(null);
        // Marks the root as belonging to this binding, then invalidateAll schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x20 alone forces a full rebind because every mask tested in executeBindings (0x24,
     * 0x28, 0x32) contains that bit. The included binding is invalidated as well so both refresh
     * together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        connectionTimeout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included connection-timeout
     * binding still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (connectionTimeout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 6 to setModel, 4 to setListener and 13 to setViewmodel;
     * any other id returns false and changes nothing. Example: setVariable(4, l) sets bit 0x8, and
     * because 0x8 is in mask 0x28 the next executeBindings attaches l to the seven clickable
     * views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setModel((com.brinora.data.model.HoroscopeGenerationModel) variable);
        }
        else if (4 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setViewmodel((com.brinora.viewmodel.editprofile.HoroscopeGenrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in mask 0x24, so the next pass re-reads model.VALUE.DOB.USER_SELECTED and
     * recomputes the date views; notifyPropertyChanged(6) reports that variable 6 changed.
     */
    public void setModel(@Nullable com.brinora.data.model.HoroscopeGenerationModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in mask 0x32, so a new viewmodel makes the next pass fetch its callFrom field
     * and move the observation at local field 1 onto it.
     */
    public void setViewmodel(@Nullable com.brinora.viewmodel.editprofile.HoroscopeGenrationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both use the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.connectionTimeout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called for registered observables: local field 0 is the included binding and field 1 is
     * viewmodel.callFrom. A true result means a dirty bit was set; other local ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConnectionTimeout((com.brinora.databinding.ConnectionTimeoutNewBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelCallFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1; any other field id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeConnectionTimeout(com.brinora.databinding.ConnectionTimeoutNewBinding ConnectionTimeout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * A field-id-0 change to callFrom sets bit 0x2, which is in mask 0x32, so the callFrom-driven
     * visibilities are recomputed on the next pass.
     */
    private boolean onChangeViewmodelCallFrom(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter called during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDOBUSERSELECTEDMONTHS = null;
        boolean modelDOBUSERSELECTEDisNotNull = false;
        int modelDOBUSERSELECTEDisNotNullViewVISIBLEViewGONE = 0;
        com.brinora.data.model.HoroscopeGenerationModel model = mModel;
        com.brinora.data.model.HoroscopeGenerationModel.USERSELECTED modelDOBUSERSELECTED = null;
        boolean modelDOBUSERSELECTEDisNull = false;
        int modelDOBUSERSELECTEDisNullViewVISIBLEViewGONE = 0;
        java.lang.String modelDOBUSERSELECTEDDAYS = null;
        com.brinora.data.model.HoroscopeGenerationModel.VALUE modelVALUE = null;
        com.brinora.viewmodel.editprofile.HoroscopeGenrationViewModel viewmodel = mViewmodel;
        boolean viewmodelCallFromInt1 = false;
        java.lang.String viewmodelCallFromGetValue = null;
        int viewmodelCallFromInt1ViewGONEViewVISIBLE = 0;
        java.lang.String modelDOBUSERSELECTEDYEARS = null;
        int modelDOBUSERSELECTEDisNotNullViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCallFrom = null;
        int viewmodelCallFromInt1ViewVISIBLEViewGONE1 = 0;
        com.brinora.data.model.HoroscopeGenerationModel.DOB modelDOB1 = null;

        // Mask 0x24 means the model changed or a full rebind is pending. Each step of
        // model.VALUE.DOB.USER_SELECTED is null-checked, so a null model, VALUE or DOB ends with
        // USER_SELECTED null. That result shows the date spinners and hides ivDobHelp and
        // tvBirthMonth.
        if ((dirtyFlags & 0x24L) != 0) {
            //read model
            modelVALUE = (model != null) ? model.VALUE : null;
            //read model.VALUE
            modelDOB1 = (modelVALUE != null) ? modelVALUE.DOB : null;

            if ((dirtyFlags & 0x24L) != 0) {
                // read model.VALUE.DOB
                modelDOBUSERSELECTED = (modelDOB1 != null) ? modelDOB1.USER_SELECTED : null;
                // read model.VALUE.DOB.USER_SELECTED == null
                modelDOBUSERSELECTEDisNull = (modelDOBUSERSELECTED) == (null);
                // read model.VALUE.DOB.USER_SELECTED != null
                modelDOBUSERSELECTEDisNotNull = (modelDOBUSERSELECTED) != (null);
                if((dirtyFlags & 0x24L) != 0) {
                    if(modelDOBUSERSELECTEDisNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(modelDOBUSERSELECTEDisNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read model.VALUE.DOB.USER_SELECTED == null ? View.VISIBLE : View.GONE
                    modelDOBUSERSELECTEDisNullViewVISIBLEViewGONE = ((modelDOBUSERSELECTEDisNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.VALUE.DOB.USER_SELECTED != null ? View.VISIBLE : View.GONE
                    modelDOBUSERSELECTEDisNotNullViewVISIBLEViewGONE = ((modelDOBUSERSELECTEDisNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // The year, month and day strings stay null when USER_SELECTED is null; they are
                // used only in the tvBirthMonth text, which is hidden in that case.
                if (modelDOBUSERSELECTED != null) {
                    // read model.VALUE.DOB.USER_SELECTED.YEARS
                    modelDOBUSERSELECTEDYEARS = modelDOBUSERSELECTED.YEARS;
                    // read model.VALUE.DOB.USER_SELECTED.MONTHS
                    modelDOBUSERSELECTEDMONTHS = modelDOBUSERSELECTED.MONTHS;
                    // read model.VALUE.DOB.USER_SELECTED.DAYS
                    modelDOBUSERSELECTEDDAYS = modelDOBUSERSELECTED.DAYS;
                }
            }
        }
        // Mask 0x32 covers a new viewmodel, a change to its callFrom value, or a full rebind.
        if ((dirtyFlags & 0x32L) != 0) {

                // read viewmodel.callFrom
                viewmodelCallFrom = (viewmodel != null) ? viewmodel.getCallFrom() : null;
                // Registers callFrom as local field 1, so a later change to it reaches
                // onFieldChange and schedules another pass.
                updateRegistration(1, viewmodelCallFrom);

            // A null field or null value leaves the string null; the equalsIgnoreCase test below
            // is then false, so null behaves like any value other than "1".
            if (viewmodelCallFrom != null) {
                // read viewmodel.callFrom.get()
                viewmodelCallFromGetValue = viewmodelCallFrom.get();
            }


            // read viewmodel.callFrom.get().equalsIgnoreCase("1")
            viewmodelCallFromInt1 = (viewmodelCallFromGetValue != null) && (viewmodelCallFromGetValue).equalsIgnoreCase("1");
            if((dirtyFlags & 0x32L) != 0) {
                if(viewmodelCallFromInt1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read viewmodel.callFrom.get().equalsIgnoreCase("1") ? View.GONE : View.VISIBLE
                viewmodelCallFromInt1ViewGONEViewVISIBLE = ((viewmodelCallFromInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodel.callFrom.get().equalsIgnoreCase("1") ? View.VISIBLE : View.GONE
                viewmodelCallFromInt1ViewVISIBLEViewGONE1 = ((viewmodelCallFromInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewmodel.callFrom.get().equalsIgnoreCase("1") ? View.GONE : View.VISIBLE
                modelDOBUSERSELECTEDisNotNullViewGONEViewVISIBLE = ((viewmodelCallFromInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When callFrom equals "1" ignoring case, generateTxt is shown and nine views are hidden:
        // horoAdd, horoUpLmt, tvAstroHorotext, alreadytxt, btnUpload, horoProfiles, horoProspects,
        // horoUpldtxt and photoView. For any other value, including null, each of these flips.
        // modelDOBUSERSELECTEDisNotNullViewGONEViewVISIBLE is computed from callFrom, not from the
        // date of birth, and equals viewmodelCallFromInt1ViewGONEViewVISIBLE.
        if ((dirtyFlags & 0x32L) != 0) {

            this.alreadytxt.setVisibility(modelDOBUSERSELECTEDisNotNullViewGONEViewVISIBLE);
            this.btnUpload.setVisibility(modelDOBUSERSELECTEDisNotNullViewGONEViewVISIBLE);
            this.generateTxt.setVisibility(viewmodelCallFromInt1ViewVISIBLEViewGONE1);
            this.horoAdd.setVisibility(viewmodelCallFromInt1ViewGONEViewVISIBLE);
            this.horoProfiles.setVisibility(modelDOBUSERSELECTEDisNotNullViewGONEViewVISIBLE);
            this.horoProspects.setVisibility(modelDOBUSERSELECTEDisNotNullViewGONEViewVISIBLE);
            this.horoUpLmt.setVisibility(viewmodelCallFromInt1ViewGONEViewVISIBLE);
            this.horoUpldtxt.setVisibility(modelDOBUSERSELECTEDisNotNullViewGONEViewVISIBLE);
            this.photoView.setVisibility(modelDOBUSERSELECTEDisNotNullViewGONEViewVISIBLE);
            this.tvAstroHorotext.setVisibility(viewmodelCallFromInt1ViewGONEViewVISIBLE);
        }
        // Mask 0x28 covers a listener change or a full rebind; the same listener, possibly null,
        // is set on all seven clickable views.
        if ((dirtyFlags & 0x28L) != 0) {

            this.btnGenerateHoroscope.setOnClickListener(mListener);
            this.btnUpload.setOnClickListener(mListener);
            this.ivDobHelp.setOnClickListener(mListener);
            this.tvChartStyle.setOnClickListener(mListener);
            this.tvCity.setOnClickListener(mListener);
            this.tvCountry.setOnClickListener(mListener);
            this.tvState.setOnClickListener(mListener);
        }
        // The date-of-birth area shows one of two states: the three spinners when USER_SELECTED is
        // null, or ivDobHelp and tvBirthMonth when it is present. Example: MONTHS "Jan", DAYS "5"
        // and YEARS "1990" give the text "Jan 5,1990", with no space after the comma.
        if ((dirtyFlags & 0x24L) != 0) {

            this.ivDobHelp.setVisibility(modelDOBUSERSELECTEDisNotNullViewVISIBLEViewGONE);
            this.spinDate.setVisibility(modelDOBUSERSELECTEDisNullViewVISIBLEViewGONE);
            this.spinMonth.setVisibility(modelDOBUSERSELECTEDisNullViewVISIBLEViewGONE);
            this.spinYear.setVisibility(modelDOBUSERSELECTEDisNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthMonth, ((((modelDOBUSERSELECTEDMONTHS) + (" ")) + (modelDOBUSERSELECTEDDAYS)) + (",")) + (modelDOBUSERSELECTEDYEARS));
            this.tvBirthMonth.setVisibility(modelDOBUSERSELECTEDisNotNullViewVISIBLEViewGONE);
        }
        // No mask here tests bit 0x1, so a change in the included binding is handled by this call,
        // which runs on every pass whatever bits were set.
        executeBindingsOn(connectionTimeout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectionTimeout
        flag 1 (0x2L): viewmodel.callFrom
        flag 2 (0x4L): model
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): viewmodel.callFrom.get().equalsIgnoreCase("1") branches
        flags 10-13 (0x400L-0x2000L): model.VALUE.DOB.USER_SELECTED null checks
    flag mapping end*/
}
