/*
 * An activity that lets the user change the email on their account, driven by a view model it
 * observes through java.util.Observer. onCreate binds the layout, creates the view model,
 * registers it with the lifecycle and subscribes this activity to it. The view model pushes
 * objects into update. An EditEmailModel fills the field and records the current email. A "submit"
 * string runs the validation and a two-step form that reveals a password section. ProgressHandler
 * and ErrorHandler objects drive a progress dialog, toasts or a full-screen error text, and
 * "finish" closes the activity.
 */
package com.brinora.view.editprofile

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.brinora.R
import com.brinora.data.model.EditEmailModel
import com.brinora.databinding.MvvmEditEmailBinding
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ProgressHandler
import com.brinora.viewmodel.editprofile.EditEmailViewModel

import java.util.Observable
import java.util.Observer

/**
 * <h2>EditEmailId</h2>
 * This EditEmailId activity is used to show edit email id
 */
class EditEmailId :  BaseActivity(), Observer, LifecycleOwner {
    /**
     * Acts both as a lifecycle observer and as the Observable whose notifications reach update.
     */
    lateinit var mHomeModel: EditEmailViewModel
    lateinit var mBinding: MvvmEditEmailBinding
    /**
     * Holds the email from the last EditEmailModel received; submit rejects an entry equal to it
     * and sends it as the old email.
     */
    var oldEmail: String = ""

    /**
     * This onCreate method called for initialize after view creation
     *
     * @param savedInstanceState get the last saved state of the page
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.mvvm_edit_email)
        mHomeModel = EditEmailViewModel()
        mBinding.viewModel = mHomeModel
        lifecycle.addObserver(mHomeModel)
        // Registers this activity so the view model's notifications are delivered to update.
        mHomeModel.addObserver(this)
        setToolbarTitle(resources.getString(R.string.title_activity_edit__email))
        CommonUtilities.getInstance().overrideFonts(this, window.decorView.rootView)
    }

    /**
     * This method called to update values for UI
     *
     * @param data values in Object type
     */
    override fun update(observable: Observable?, data: Any?) {
        if (data is String) {
            when {
                data == "submit" -> {
                    // The email checks run in order (empty, unchanged, invalid format), and only
                    // the first failing check shows its error.
                    if (mBinding.editEmailTxtbx.text.length == 0) {
                        CommonUtilities.getInstance().setError(mBinding.EditEmailSection, mBinding.editEmailTxtbx, getString(R.string.error_enteremail), this)
                    } else if (oldEmail == mBinding.editEmailTxtbx.getText().toString()) {
                        CommonUtilities.getInstance().setError(mBinding.EditEmailSection, mBinding.editEmailTxtbx, getString(R.string.error_existsemail), this)
                    } else if (!CommonUtilities.getInstance().isEmailAddressValid(mBinding.editEmailTxtbx.getText().toString())) {
                        CommonUtilities.getInstance().setError(mBinding.EditEmailSection, mBinding.editEmailTxtbx, getString(R.string.error_validemail), this)
                    } else {
                        // A valid email hides its own section and shows the password section. If
                        // the password is empty, the error appears on that field. A later submit
                        // re-runs the email checks against the still-filled email field before
                        // anything is sent.
                        CommonUtilities.getInstance().removeError(mBinding.EditEmailSection, mBinding.editEmailTxtbx, this)
                        mBinding.SecurityPasscodeSection.setVisibility(View.VISIBLE)
                        mBinding.editemailInfo.setVisibility(View.VISIBLE)
                        mBinding.EditEmailSection.setVisibility(View.GONE)
                        if (mBinding.securityPassword.text.length == 0) {
                            CommonUtilities.getInstance().setError(mBinding.SecurityPasscodeSection, mBinding.securityPassword, getString(R.string.emptypassword), this)
                        } else {
                            CommonUtilities.getInstance().removeError(mBinding.SecurityPasscodeSection, mBinding.securityPassword, this)
                            // Sends the password, the stored old email and the typed new email
                            // together.
                            mHomeModel.callSubmitApiCall(mBinding.securityPassword.getText().toString(), oldEmail, mBinding.editEmailTxtbx.getText().toString())
                        }
                    }
                }
                data == "finish" -> {
                    finish()
                }
            }

        } else if (data is EditEmailModel) {
            // Each EditEmailModel resets the screen to the email step, hiding the password, error
            // and progress views and showing the save button.
            mBinding.SecurityPasscodeSection.setVisibility(View.GONE)
            mBinding.EditEmailSection.setVisibility(View.VISIBLE)
            mBinding.editemailInfo.setVisibility(View.GONE)
            mBinding.editError.setVisibility(View.GONE)
            mBinding.Emailsave.setVisibility(View.VISIBLE)
            mBinding.editProgress.setVisibility(View.GONE)
            oldEmail = data.USERDET.EMAIL
            mBinding.editEmailTxtbx.setText(data.USERDET.EMAIL)
            // Puts the cursor after the last character; for example, a 15-character address gives
            // selection index 15.
            mBinding.editEmailTxtbx.setSelection(data.USERDET.EMAIL.length)
        } else if (data is ProgressHandler) {
            if (data.showHide) {
                // The message is a string resource id, resolved here before the dialog is shown.
                CommonUtilities.getInstance().showProgressDialog(this,resources.getString(data.message))
            } else {
                CommonUtilities.getInstance().cancelProgressDialog(this)
            }
        } else if (data is ErrorHandler) {
            // With reqType 9999 only a toast is shown. The error may be text, a string resource
            // id, or anything else, which falls back to the network message.
            if (data.reqType == 9999) {
                if (data.error is String) {
                    CommonUtilities.getInstance().displayToastMessage(data.error as String, this)
                } else if (data.error is Int) {
                    CommonUtilities.getInstance().displayToastMessage(resources.getString((data.error as Int)), this)
                } else {
                    CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this)
                }
            } else if (data.reqType == 9998) {
                // With reqType 9998 the whole form is replaced by the editError text, with every
                // section, the save button and the progress view hidden.
                mBinding.SecurityPasscodeSection.setVisibility(View.GONE)
                mBinding.EditEmailSection.setVisibility(View.GONE)
                mBinding.editemailInfo.setVisibility(View.GONE)
                mBinding.editError.setVisibility(View.VISIBLE)
                mBinding.Emailsave.setVisibility(View.GONE)
                mBinding.editProgress.setVisibility(View.GONE)
                if (data.error is String) {
                    mBinding.editError.setText(data.error as String)
                } else if (data.error is Int) {
                    mBinding.editError.setText(resources.getString((data.error as Int)))
                } else {
                    mBinding.editError.setText(resources.getString(R.string.network_msg))
                }
            } else {
                // Any other reqType shows a generic toast and ignores data.error.
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.common_error_msg),this)
            }
        }
    }
}
