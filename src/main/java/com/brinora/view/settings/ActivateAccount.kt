/*
 * Screen that switches a profile between published and unpublished, using a publish status held
 * both in shared preferences and in Constants.PUBLISHSTATUS. onCreate loads the stored status into
 * the constant, and setValues picks the message and button text from it. Results from
 * SettingsViewModel reach update because this activity is registered as the model's observer. On a
 * "200" response, update flips the status, saves it to preferences and to the constant, and
 * redraws the screen. Other payload types show errors or open and close the progress dialog.
 */
package com.brinora.view.settings

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.CommonParser
import com.brinora.databinding.ActivateAccountLayoutBinding
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.DialogHandler
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.settings.SettingsViewModel

import java.util.Observable
import java.util.Observer

/**
 * It observes the settings view model, and every value the model sends is handled by update.
 */
class ActivateAccount : BaseActivity(), Observer {
    lateinit var mBinding: ActivateAccountLayoutBinding
    /**
     * Registered as the observed source in onCreate, so its results and progress events come back
     * through update.
     */
    val mHomeModel = SettingsViewModel()

    /**
     * "2" means the profile is deactivated and offers activation. "1" means it is active and
     * offers deactivation. Any other value, including null, shows the activate message and hides
     * the button.
     */
    private fun setValues() {
        try {
            when (Constants.PUBLISHSTATUS) {
                "2" -> {
                    mBinding.tvActivateDeactivateMessage.setText(R.string.activate_message)
                    mBinding.btnActivateProfile.setText(R.string.activate_profile_label)

                }
                "1" -> {
                    mBinding.tvActivateDeactivateMessage.setText(R.string.deactivate_message)
                    mBinding.btnActivateProfile.setText(R.string.deactivate_profile_label)
                }
                else -> {
                    mBinding.tvActivateDeactivateMessage.setText(R.string.activate_message)
                    mBinding.btnActivateProfile.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setValues runs, because setValues writes to its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activate_account_layout)
        mBinding.viewmodel = mHomeModel
        // This registration has to happen before any request is made, or responses and dialog
        // events would not reach update.
        mHomeModel.addObserver(this)

        intent?.apply {
            // The optional "from" extra becomes the toolbar title. Without it, the title is left
            // unchanged.
            val from = getStringExtra("from")
            from?.let {
                setToolbarTitle(it)
            }
        }


        // The stored status is loaded into the shared constant before setValues reads it. update
        // later switches on the same constant.
        Constants.PUBLISHSTATUS =
            SharedPreferenceData.getInstance()
                .getDataInSharedPreferences(this, "publish_status")


        setValues()

    }


    /**
     * Handles each notification from mHomeModel according to its payload type. Payloads of any
     * other type are ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        try {
            // The progress dialog is cancelled first for every payload. The DialogHandler branch
            // below may open it again.
            CommonUtilities.getInstance().cancelProgressDialog(this)
            when (arg) {
                is CommonParser -> {
                    CommonUtilities.getInstance().cancelProgressDialog(this)
                    val mProfileDetail = arg
                    // Only the string "200" counts as success. The new status is the opposite of
                    // the status that was current when the response arrived.
                    if (mProfileDetail.RESPONSECODE == "200") {
                        // The !! throws if the status was never loaded. The catch block then
                        // cancels the dialog and logs the exception.
                        when (Constants.PUBLISHSTATUS!!) {
                            "1" -> {
                                CommonUtilities.getInstance().displayToastMessageCenter(
                                    getString(R.string.deactivate_success_msg),
                                    this@ActivateAccount
                                )
                                // Preferences and the constant are both updated, so the next
                                // onCreate and this screen agree. setValues then redraws the
                                // screen with status "2".
                                SharedPreferenceData.getInstance().updateDataInSharedPreferences(
                                    this@ActivateAccount,
                                    "publish_status",
                                    "2"
                                )
                                Constants.PUBLISHSTATUS = "2"
                                setValues()
                                setToolbarTitle(getString(R.string.ln_Activate))
                            }
                            else -> {
                                CommonUtilities.getInstance().displayToastMessageCenter(
                                    getString(R.string.activate_success_msg),
                                    this@ActivateAccount
                                )
                                SharedPreferenceData.getInstance().updateDataInSharedPreferences(
                                    this@ActivateAccount,
                                    "publish_status",
                                    "1"
                                )
                                Constants.PUBLISHSTATUS = "1"
                                setValues()
                                setToolbarTitle(getString(R.string.ln_Deactivate))
                            }
                        }
                    } else if (mProfileDetail.ERRORDESC.isNotEmpty()) {
                        CommonUtilities.getInstance().displayToastMessageCenter(
                            mProfileDetail.ERRORDESC,
                            this@ActivateAccount
                        )
                    } else {
                        CommonUtilities.getInstance().displayToastMessageCenter(
                            getString(R.string.common_error_msg),
                            this@ActivateAccount
                        )
                    }

                }
                is ErrorHandler -> {
                    // The error is either a literal message or a string resource id. Anything that
                    // is not a String is cast to Int, so another type would throw into the catch
                    // block.
                    if (arg.error is String) {
                        CommonUtilities.getInstance().displayToastMessage(
                            arg.error.toString(),
                            this@ActivateAccount
                        )
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(
                            getString(arg.error as Int),
                            this@ActivateAccount
                        )
                    }

                }
                is String -> {
                    CommonUtilities.getInstance().displayToastMessage(
                        resources.getString(R.string.common_error_msg),
                        this@ActivateAccount
                    )
                }
                is DialogHandler -> {
                    // The view model controls the progress dialog through DialogHandler, and show
                    // decides whether it opens or closes.
                    if ((arg).show) {
                        CommonUtilities.getInstance().showProgressDialog(
                            this@ActivateAccount,
                            (arg).message
                        )
                    } else {
                        CommonUtilities.getInstance().cancelProgressDialog(this@ActivateAccount)
                    }

                }
            }

        } catch (e: Exception) {
            CommonUtilities.getInstance().cancelProgressDialog(this)
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

}
