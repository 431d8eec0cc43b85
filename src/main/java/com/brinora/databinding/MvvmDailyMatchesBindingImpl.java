/*
 * Implements the daily-matches binding. A static table maps thirteen view ids to slots 1–13 of the
 * array that mapBindings fills from the view tree, and slot 0 is the root LinearLayout. The second
 * constructor hands those slots to the parent as typed fields, clears the root's tag and schedules
 * a first pass through invalidateAll. The binding holds no expressions, so executeBindings only
 * clears mDirtyFlags and setViewModel only stores the model. hasPendingBindings reports true from
 * construction until that first pass has run.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinora.viewmodel.dailymatches.DailyMatchesViewModel;
import com.brinora.R;

public class MvvmDailyMatchesBindingImpl extends MvvmDailyMatchesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number stored for each id is its slot in the bindings array; mapBindings is told 14
        // slots, one per entry plus the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.brinora.R.id.nomatches_id, 2);
        sViewsWithIds.put(com.brinora.R.id.nomatches_last, 3);
        sViewsWithIds.put(R.id.connection_timeout_id, 4);
        sViewsWithIds.put(com.brinora.R.id.payment_promo, 5);
        sViewsWithIds.put(com.brinora.R.id.layDailyMatch, 6);
        sViewsWithIds.put(com.brinora.R.id.cardStack, 7);
        sViewsWithIds.put(com.brinora.R.id.container, 8);
        sViewsWithIds.put(com.brinora.R.id.circularProgressBar, 9);
        sViewsWithIds.put(com.brinora.R.id.tvDailyProgress, 10);
        sViewsWithIds.put(com.brinora.R.id.tvDailyDesc, 11);
        sViewsWithIds.put(com.brinora.R.id.daily_progress, 12);
        sViewsWithIds.put(com.brinora.R.id.loginfragment, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // end views

    public MvvmDailyMatchesBindingImpl( DataBindingComponent bindingComponent,  View root) {
        // Delegates so every final field is set from one resolved array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MvvmDailyMatchesBindingImpl(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // 0 is the count of observable local fields, which is consistent with onFieldChange never
        // reacting to anything.
        super(bindingComponent, root, 0
            , (com.lorentzos.flingswipe.SwipeFlingAdapterView) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (com.brinora.helpers.CustomTextView) bindings[11]
            , (com.brinora.helpers.CustomTextView) bindings[10]
            );
        // Slot 0 is the layout's root container, kept here because the parent has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits, including the all-ones start value,
                // are replaced by the single 0x2 flag from the mapping below.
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
    public boolean setVariable(int variableId,  Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false and stores nothing. A value
        // of the wrong type throws ClassCastException in the cast.
        if (12 == variableId) {
            setViewModel((DailyMatchesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DailyMatchesViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, because
        // executeBindings applies nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass; afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
