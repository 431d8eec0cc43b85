/*
 * Runs the change-password screen by binding its layout to a ChangePasswordViewModel and observing
 * that view model as a java.util.Observer. Everything the view model reports arrives in update,
 * which branches on the type of the object it receives. An ErrorHandler becomes a toast, a
 * CommonParser is checked as a service response and closes the screen on success, and a
 * DialogHandler shows or hides the progress dialog. Both methods log exceptions through
 * ExceptionTrack rather than rethrowing them.
 */
package com.brinora.view.settings

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.data.model.CommonParser
import com.brinora.databinding.ChangePasswordLayoutBinding
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.DialogHandler
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.settings.ChangePasswordViewModel
import java.util.Observable
import java.util.Observer

class ChangePassword : BaseActivity(), Observer {

    /**
     * The view model is created with the activity, so each screen instance has its own; onCreate
     * binds it to the layout and subscribes to it.
     */
    val mHomeModel = ChangePasswordViewModel()
    lateinit var mBinding: ChangePasswordLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {

            mBinding = DataBindingUtil.setContentView(this, R.layout.change_password_layout)
            mBinding.viewmodel = mHomeModel
            // This subscription is what routes the view model's notifications into update;
            // notifications sent before this line do not reach the screen.
            mHomeModel.addObserver(this)
            setToolbarTitle(getString(R.string.title_activity_changepassword))

        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        try {
            // The dialog is dismissed on every notification before the type check; a DialogHandler
            // with show set opens it again just below.
            CommonUtilities.getInstance().cancelProgressDialog(this@ChangePassword)
            if (arg is ErrorHandler) {

                val error_message = arg.error
                // The error is either literal text or a string resource id; anything that is not a
                // String is cast to Int and resolved through getString.
                when (error_message) {

                    is String ->
                        CommonUtilities.getInstance().displayToastMessage(
                            error_message.toString(), this@ChangePassword
                        )
                    else ->
                        CommonUtilities.getInstance().displayToastMessage(
                            getString(error_message as Int), this@ChangePassword
                        )
                }


            } else if (arg is CommonParser) {

                // Success is decided from RESPONSECODE and ERRORDESC together; on failure the
                // generic Constants.errorMessage is shown, not ERRORDESC.
                if (CommonUtilities.getInstance().isServiceResponseValidOrNot(
                        arg.RESPONSECODE,
                        arg.ERRORDESC
                    )
                ) {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.password_changed_sucessfully),
                        Toast.LENGTH_LONG
                    ).show()
                    // The activity closes only after a valid response, so a failed change leaves
                    // the form open for another attempt.
                    finish()
                } else {
                    Toast.makeText(
                        applicationContext,
                        Constants.errorMessage,
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else if (arg is DialogHandler) {

                // The show flag chooses between opening the dialog with arg.message and dismissing
                // it.
                if (arg.show)
                    CommonUtilities.getInstance().showProgressDialog(
                        this@ChangePassword,
                        arg.message
                    )
                else
                    CommonUtilities.getInstance()
                        .cancelProgressDialog(this@ChangePassword)

            }

        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

}
