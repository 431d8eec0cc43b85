/*
 * Declares the typed view holder for the mvvm_door_step layout. Its final fields are five text
 * views, the pay button and the toolbar, and mViewModel holds the attached DoorStepPaymentModel.
 * inflate builds the tree from R.layout.mvvm_door_step and bind wraps an existing tree, both
 * through ViewDataBinding; the shorter overloads pass DataBindingUtil's default component. The
 * subclass implements setViewModel and wires clicks on pay and describe to the model.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.payment.DoorStepPaymentModel;

public abstract class MvvmDoorStepBinding extends ViewDataBinding {
    @NonNull
    public final TextView avail;
    @NonNull
    public final TextView avail1;
    @NonNull
    public final TextView describe;
    @NonNull
    public final TextView options;
    @NonNull
    public final Button pay;
    @NonNull
    public final TextView planDetails;
    @NonNull
    public final View toolbar;
    /**
     * The subclass's click handlers read this at the moment of a click, so replacing it redirects
     * later clicks without any rebinding.
     */
    public DoorStepPaymentModel mViewModel;

    /**
     * Only stores the views the subclass resolves from its bindings array.
     */
    public MvvmDoorStepBinding( Object _bindingComponent,  View _root, int _localFieldCount,  TextView avail,  TextView avail1,  TextView describe,  TextView options,  Button pay,  TextView planDetails,  View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avail = avail;
        this.avail1 = avail1;
        this.describe = describe;
        this.options = options;
        this.pay = pay;
        this.planDetails = planDetails;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel( DoorStepPaymentModel viewModel);

    @Nullable
    public DoorStepPaymentModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MvvmDoorStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MvvmDoorStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MvvmDoorStepBinding inflate(@NonNull LayoutInflater inflater,  ViewGroup root,  boolean attachToRoot,  Object component) {
        return (MvvmDoorStepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mvvm_door_step, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MvvmDoorStepBinding inflate(@NonNull LayoutInflater inflater,  Object component) {
        return (MvvmDoorStepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mvvm_door_step, null, false, component);
    }

    public static MvvmDoorStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MvvmDoorStepBinding bind( View view,  Object component) {
        // The cast assumes the view was inflated from mvvm_door_step.
        return (MvvmDoorStepBinding)bind(component, view, R.layout.mvvm_door_step);
    }
}
