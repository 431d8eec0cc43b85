/*
 * Abstract binding for the set_password layout. It holds final references to the submit button,
 * logo, title, toolbar view, and the new and confirm password fields with their input layouts. Its
 * static factories inflate or bind that layout and cast the result to this type. The concrete
 * subclass supplies the views through the constructor and implements setViewmodel, while
 * getViewmodel just returns the mViewmodel field that setter writes. Factory overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the overloads that take one.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.login.MultiLoginViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnSubmit;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final View toolbar;
    @NonNull
    public final CustomTextView tvTitle;
    @NonNull
    public final EditText txtConfirmPwd;
    @NonNull
    public final TextInputLayout txtConfirmPwdLayout;
    @NonNull
    public final EditText txtNewPwd;
    @NonNull
    public final TextInputLayout txtNewPwdLayout;



    /**
     * Stores the views handed over by the subclass, after the superclass has taken the binding
     * component, root and count of observed local fields. No lookup or checking happens here, so
     * the subclass must pass each argument in this parameter order.
     */
    public SetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CustomButton btnSubmit, ImageView imgLogo, ConstraintLayout mainLayout, View toolbar,
                                 CustomTextView tvTitle, EditText txtConfirmPwd,
                                 TextInputLayout txtConfirmPwdLayout, EditText txtNewPwd,
                                 TextInputLayout txtNewPwdLayout) {
        super( _bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.imgLogo = imgLogo;

        this.mainLayout = mainLayout;
        this.toolbar = toolbar;

        this.tvTitle = tvTitle;
        this.txtConfirmPwd = txtConfirmPwd;
        this.txtConfirmPwdLayout = txtConfirmPwdLayout;
        this.txtNewPwd = txtNewPwd;
        this.txtNewPwdLayout = txtNewPwdLayout;


    }


    /**
     * Implemented in the subclass, which stores the value in mViewmodel, marks it dirty and
     * requests a rebind.
     */
    public abstract void setViewmodel(MultiLoginViewModel viewmodel);

    public MultiLoginViewModel getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * Inflates with no parent and attachToRoot false, by way of the overload that takes a
     * component.
     */
    public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetPasswordBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout, passing DataBindingUtil.getDefaultComponent() as the component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Read by getViewmodel and by the subclass click callback. It is null until a view model is
     * set.
     */
    public MultiLoginViewModel mViewmodel;

    @Deprecated
    public static SetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against R.layout.set_password and casts the result to this type.
        return (SetPasswordBinding)bind(component, view, R.layout.set_password);
    }
    public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, handing R.layout.set_password with the given parent and
        // attach flag to inflateInternal.
        return (SetPasswordBinding)inflateInternal(inflater, R.layout.set_password, root, attachToRoot, component);
    }
    @Deprecated
    public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with a null parent and attachToRoot false.
        return (SetPasswordBinding)inflateInternal(inflater, R.layout.set_password, null, false, component);
    }
}
