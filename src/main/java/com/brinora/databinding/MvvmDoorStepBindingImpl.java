/*
 * Binds mvvm_door_step and routes clicks on its two clickable views to DoorStepPaymentModel.
 * mapBindings fills an 8-slot array. Slot 0 is the root ConstraintLayout, slots 1 and 2 are pay
 * and describe, which aren't in the id table and have their tags cleared after lookup, and slots
 * 3–7 come from the id table. Two click listeners carry ids 1 and 2 into _internalCallbackOnClick,
 * which reads mViewModel when the click happens. executeBindings attaches the listeners only when
 * the 0x2 flag set by invalidateAll is present.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinora.viewmodel.payment.DoorStepPaymentModel;
import com.brinora.R;

public class MvvmDoorStepBindingImpl extends MvvmDoorStepBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array; slots 1 and 2 are absent because pay and
        // describe are resolved apart from this table.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.brinora.R.id.plan_details, 4);
        sViewsWithIds.put(com.brinora.R.id.avail, 5);
        sViewsWithIds.put(com.brinora.R.id.avail1, 6);
        sViewsWithIds.put(com.brinora.R.id.options, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // end views
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    /**
     * Built with id 1 and set on pay, while mCallback14 has id 2 and goes on describe, matching
     * the two cases in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    public MvvmDoorStepBindingImpl( DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MvvmDoorStepBindingImpl(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // The tags of the two views resolved outside the id table are cleared once they have been
        // read into the array.
        this.describe.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.brinora.generated.callback.OnClickListener(this, 2);
        // Both listeners exist before invalidateAll, so the first executeBindings attaches
        // non-null instances.
        mCallback13 = new com.brinora.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, the only bit that makes executeBindings attach the
                // click listeners.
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
        // Only variable id 12 is taken; other ids return false and leave the model unchanged.
        if (12 == variableId) {
            setViewModel((DoorStepPaymentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DoorStepPaymentModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags are 0x2 after construction, this makes them 0x3, and the next pass
            // sees 0x2 and attaches the listeners. A later setViewModel alone gives 0x1, so that
            // pass attaches nothing, and clicks still reach the new model because they read
            // mViewModel directly.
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
        // Flags are copied and cleared under the lock, so a setViewModel that lands during the
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view depends on the model bit 0x1, so only the invalidate bit causes work here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.describe.setOnClickListener(mCallback14);
            this.pay.setOnClickListener(mCallback13);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        final int flag_value = sourceId;
        switch(flag_value) {
            case 1: {
                // localize variables for thread safety
                DoorStepPaymentModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // pay != null
                boolean payJavaLangObjectNull = false;

                // A click before any model is attached is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                        payJavaLangObjectNull = (pay) != (null);
                        if (payJavaLangObjectNull) {



                            // The button's current label goes to callApi as a string; if getText
                            // returns null, the click does nothing.
                            if (pay.getText() != null) {
                                viewModel.callApi(pay.getText().toString());
                            }
                        }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DoorStepPaymentModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A click on describe calls closeActivity on the model, if one is set.
                    viewModel.closeActivity();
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
