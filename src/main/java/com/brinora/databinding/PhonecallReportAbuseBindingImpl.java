/*
 * Concrete binding for the report-abuse layout. It maps the inflated tree into a 20-slot array,
 * stores each slot in the matching base-class field and tracks a single dirty bit. No observable
 * is registered and executeBindings writes nothing to the views, so the binding holds only the
 * view references and the view model. invalidateAll and executeBindings set and clear mDirtyFlags
 * under the instance lock.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinora.R;

public class PhonecallReportAbuseBindingImpl extends PhonecallReportAbuseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids for slots 3 to 19. Slots 0 to 2 (the DrawerLayout root, the AppBarLayout and
        // layFrameConnection) are found through their layout tags, which the constructor later
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.connection_timeout_id, 4);
        sViewsWithIds.put(com.brinora.R.id.laymainReport, 5);
        sViewsWithIds.put(com.brinora.R.id.layReportMatriid, 6);
        sViewsWithIds.put(com.brinora.R.id.tvReportMatriid, 7);
        sViewsWithIds.put(com.brinora.R.id.layReportAbuse, 8);
        sViewsWithIds.put(com.brinora.R.id.tvReportAbuse, 9);
        sViewsWithIds.put(com.brinora.R.id.tv_comments, 10);
        sViewsWithIds.put(com.brinora.R.id.comments_desc, 11);
        sViewsWithIds.put(com.brinora.R.id.layComment, 12);
        sViewsWithIds.put(com.brinora.R.id.tvcomment, 13);
        sViewsWithIds.put(com.brinora.R.id.btnReport, 14);
        sViewsWithIds.put(com.brinora.R.id.tv_content, 15);
        sViewsWithIds.put(com.brinora.R.id.txtabusePhone, 16);
        sViewsWithIds.put(com.brinora.R.id.txtabuseMail, 17);
        sViewsWithIds.put(com.brinora.R.id.pbReportAbuse, 18);
        sViewsWithIds.put(com.brinora.R.id.flReportAbuse, 19);
    }

    public PhonecallReportAbuseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root, two tagged views and seventeen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public PhonecallReportAbuseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing here is observed, so onFieldChange has no slot to handle.
        super(bindingComponent, root, 0
              , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
              , (com.google.android.material.appbar.AppBarLayout) bindings[1]
              , (android.widget.TextView) bindings[14]
              , (android.widget.EditText) bindings[11]
              , (android.view.View) bindings[4]
              , (android.widget.FrameLayout) bindings[19]
              , (com.google.android.material.textfield.TextInputLayout) bindings[12]
              , (android.widget.FrameLayout) bindings[2]
              , (com.google.android.material.textfield.TextInputLayout) bindings[8]
              , (com.google.android.material.textfield.TextInputLayout) bindings[6]
              , (android.widget.ScrollView) bindings[5]
              , (android.widget.ProgressBar) bindings[18]
              , (android.view.View) bindings[3]
              , (android.widget.TextView) bindings[10]
              , (android.widget.TextView) bindings[15]
              , (android.widget.EditText) bindings[9]
              , (com.brinora.helpers.CustomEditText) bindings[7]
              , (android.widget.EditText) bindings[13]
              , (android.widget.TextView) bindings[17]
              , (android.widget.TextView) bindings[16]
              );
        // Clears tags only on the three views that were found by tag.
        this.activityReportAbuse.setTag(null);
        this.appbar.setTag(null);
        this.layFrameConnection.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a bind, which only clears the flags again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses. Any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        // 13 is the id of the "viewmodel" variable
        if (13 == variableId) {
            setViewmodel((com.brinora.viewmodel.reportabuse.ReportAbuseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.brinora.viewmodel.reportabuse.ReportAbuseViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
