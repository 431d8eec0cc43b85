/*
 * Declares the typed view holder for the mvvm_edit_email layout. Its final fields are two
 * TextInputLayout sections with their EditText fields, the save button, an info line, an error
 * text, a progress bar and the toolbar, and mViewModel holds the attached EditEmailViewModel.
 * inflate builds the tree from R.layout.mvvm_edit_email and bind wraps an existing one, both via
 * ViewDataBinding; the shorter overloads supply DataBindingUtil's default component. The subclass
 * implements setViewModel and connects the save button's click to the model.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.editprofile.EditEmailViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MvvmEditEmailBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout EditEmailSection;
    @NonNull
    public final Button Emailsave;
    @NonNull
    public final TextInputLayout SecurityPasscodeSection;
    @NonNull
    public final EditText editEmailTxtbx;
    @NonNull
    public final TextView editError;
    @NonNull
    public final ProgressBar editProgress;
    @NonNull
    public final TextView editemailInfo;
    @NonNull
    public final EditText securityPassword;
    @NonNull
    public final View toolbar;
    /**
     * Held without synchronisation; the subclass's click handler reads it at click time, so a save
     * click does nothing until a model is set here.
     */
    public EditEmailViewModel mViewModel;

    /**
     * Only stores the views the subclass resolves from its bindings array.
     */
    public MvvmEditEmailBinding( Object _bindingComponent,  View _root, int _localFieldCount,  TextInputLayout EditEmailSection,  Button Emailsave,  TextInputLayout SecurityPasscodeSection,  EditText editEmailTxtbx,  TextView editError,  ProgressBar editProgress,  TextView editemailInfo,  EditText securityPassword,  View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.EditEmailSection = EditEmailSection;
        this.Emailsave = Emailsave;
        this.SecurityPasscodeSection = SecurityPasscodeSection;
        this.editEmailTxtbx = editEmailTxtbx;
        this.editError = editError;
        this.editProgress = editProgress;
        this.editemailInfo = editemailInfo;
        this.securityPassword = securityPassword;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel( EditEmailViewModel viewModel);

    @Nullable
    public EditEmailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MvvmEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MvvmEditEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MvvmEditEmailBinding inflate(@NonNull LayoutInflater inflater,  ViewGroup root,  boolean attachToRoot,  Object component) {
        return (MvvmEditEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mvvm_edit_email, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MvvmEditEmailBinding inflate(@NonNull LayoutInflater inflater,  Object component) {
        return (MvvmEditEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mvvm_edit_email, null, false, component);
    }

    public static MvvmEditEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MvvmEditEmailBinding bind( View view,  Object component) {
        // The cast assumes the view was inflated from mvvm_edit_email.
        return (MvvmEditEmailBinding)bind(component, view, R.layout.mvvm_edit_email);
    }
}
