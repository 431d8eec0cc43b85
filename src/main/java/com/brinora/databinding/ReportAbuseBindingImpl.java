/*
 * Maps the report abuse layout's views into a 16-slot array, passes them to the parent, and wires
 * two click listeners that forward to the current view model. invalidateAll in the constructor
 * sets bit 0x2, so the first executeBindings pass attaches the listeners. setViewmodel only sets
 * bit 0x1, which the pass ignores, because the callbacks read mViewmodel when clicked. mDirtyFlags
 * is read and written only while holding the lock on this.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinora.R;

public class ReportAbuseBindingImpl extends ReportAbuseBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 15 are found by id. Slots 0 to 3 are missing because the drawer root, app
        // bar, phone text and connection frame are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.connection_timeout_id, 5);
        sViewsWithIds.put(com.brinora.R.id.ScrollView, 6);
        sViewsWithIds.put(com.brinora.R.id.edtReportMatriid, 7);
        sViewsWithIds.put(com.brinora.R.id.tvinputlayReportAbuse, 8);
        sViewsWithIds.put(com.brinora.R.id.edtReportAbuse, 9);
        sViewsWithIds.put(com.brinora.R.id.tvinputlayComment, 10);
        sViewsWithIds.put(com.brinora.R.id.edtComment, 11);
        sViewsWithIds.put(com.brinora.R.id.btnReport, 12);
        sViewsWithIds.put(com.brinora.R.id.tvAbuseMail, 13);
        sViewsWithIds.put(com.brinora.R.id.pbReportAbuse, 14);
        sViewsWithIds.put(com.brinora.R.id.flReportAbuse, 15);
    }
    /**
     * Callback id 2 is attached to the connection timeout view and id 1 to the phone text view.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback67;
    @NonNull
    public final android.view.View.OnClickListener mCallback66;

    public ReportAbuseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover indices 0 to 15, matching the highest id-mapped slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ReportAbuseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.brinora.helpers.CustomButton) bindings[12]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Clears the layout tags on the four views that mapBindings found by tag.
        this.activityReportAbuse.setTag(null);
        this.appbar.setTag(null);
        this.layFrameConnection.setTag(null);
        this.tvAbusePhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.brinora.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.brinora.generated.callback.OnClickListener(this, 1);
        // Until the pass scheduled here runs, neither click listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 replaces any pending view model bit, since a full pass rebinds
                // everything.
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
        // Any id other than the view model's gives false, so the caller knows this layout has no
        // such variable.
        boolean variableSet = true;
        // 13 is the id of the viewmodel variable
        if (13 == variableId) {
            setViewmodel((com.brinora.viewmodel.reportabuse.ReportAbuseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.brinora.viewmodel.reportabuse.ReportAbuseViewModel Viewmodel) {
        // The model is stored before the rebind is requested, so the next click reads the new
        // value.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change made during the pass
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x3 (construction followed by setViewmodel) this test passes and both
        // listeners are set; with 0x1 alone it fails.
        if ((dirtyFlags & 0x2L) != 0) {

            // The connection timeout view was found by id and the phone text by tag, but both get
            // their listener the same way.
            this.connectionTimeoutId.setOnClickListener(mCallback67);
            this.tvAbusePhone.setOnClickListener(mCallback66);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.brinora.viewmodel.reportabuse.ReportAbuseViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



            // Both sources call the same onClickListener with the clicked view, so the view model
            // has to tell the phone text from the connection timeout view. With no model set, the
            // click does nothing.
            switch(sourceId) {
                case 2: {
                    // is viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {

                        viewmodel.onClickListener(callbackArg_0);
                    }
                    break;
                }
                case 1: {
                    // is viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {

                        viewmodel.onClickListener(callbackArg_0);
                    }
                    break;
                }
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
