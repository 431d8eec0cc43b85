/*
 * Declares the typed view fields and the QuickTourViewModel slot for the delete_account_dialog
 * layout, plus the static entry points that produce a binding for it. The inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and end in inflateInternal with the layout id. bind does the same
 * for a view that already exists. The concrete subclass supplies setViewModel, and getViewModel
 * returns only what that implementation stored in mViewModel.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;

public abstract class DeleteAccountDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonsLayoutCancelButton;
    @NonNull
    public final Button buttonsLayoutDeleteButton;
    @NonNull
    public final CustomTextView cancelTextView;
    @NonNull
    public final CustomTextView enterOtpPasswordTextView;
    @NonNull
    public final CustomTextView enterpasswordTextView;
    @NonNull
    public final CustomTextView generateOtpPasswordTextView;
    @NonNull
    public final CustomTextView orTextView;
    @NonNull
    public final ConstraintLayout otpLayout;
    @NonNull
    public final Button otpLayoutDeleteButton;
    @NonNull
    public final EditText otpPasswordEditText;
    @NonNull
    public final EditText passwordEditText;
    @NonNull
    public final CustomTextView timerTextView;
    public QuickTourViewModel mViewModel;

    /**
     * Keeps each view reference exactly as the subclass passes it. The fields are final, so a
     * binding always refers to the views found when it was created.
     */
    public DeleteAccountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonsLayoutCancelButton, Button buttonsLayoutDeleteButton, CustomTextView cancelTextView,
        CustomTextView enterOtpPasswordTextView, CustomTextView enterpasswordTextView,
        CustomTextView generateOtpPasswordTextView, CustomTextView orTextView,
        ConstraintLayout otpLayout, Button otpLayoutDeleteButton, EditText otpPasswordEditText,
        EditText passwordEditText, CustomTextView timerTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsLayoutCancelButton = buttonsLayoutCancelButton;
        this.buttonsLayoutDeleteButton = buttonsLayoutDeleteButton;
        this.cancelTextView = cancelTextView;
        this.enterOtpPasswordTextView = enterOtpPasswordTextView;
        this.enterpasswordTextView = enterpasswordTextView;
        this.generateOtpPasswordTextView = generateOtpPasswordTextView;
        this.orTextView = orTextView;
        this.otpLayout = otpLayout;
        this.otpLayoutDeleteButton = otpLayoutDeleteButton;
        this.otpPasswordEditText = otpPasswordEditText;
        this.passwordEditText = passwordEditText;
        this.timerTextView = timerTextView;
    }

    public abstract void setViewModel(@Nullable QuickTourViewModel viewModel);

    /**
     * Null until a setViewModel implementation stores a model; nothing else in this class assigns
     * the field.
     */
    @Nullable
    public QuickTourViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component; the four-argument overload does the inflating.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates R.layout.delete_account_dialog into parent, attaching it only when
        // attachToParent is true, and returns the binding created for the new root.
        return ViewDataBinding.<DeleteAccountDialogBinding>inflateInternal(inflater, R.layout.delete_account_dialog, parent, attachToParent, component);
    }

    @NonNull
    public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and no attach, so the root comes back detached and no parent layout
        // params are applied to it.
        return ViewDataBinding.<DeleteAccountDialogBinding>inflateInternal(inflater, R.layout.delete_account_dialog, null, false, component);
    }

    public static DeleteAccountDialogBinding bind(@NonNull View view) {
        // Same pattern as inflate: fills in DataBindingUtil.getDefaultComponent() and delegates.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeleteAccountDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view as this layout through the base bind, then casts the
        // result to this type.
        return (DeleteAccountDialogBinding)bind(component, view, R.layout.delete_account_dialog);
    }
}
