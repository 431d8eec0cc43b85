/*
 * Clicks reach update as View objects forwarded by SettingsViewModel, and each id opens its own
 * screen. Logout checks the network, shows the progress dialog and calls callLogout; the answer
 * returns as a CommonParser. The Activate/Deactivate label is recomputed on every resume and is
 * also handed to ActivateAccount, so the label decides that screen's mode.
 */
package com.brinora.view.settings

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.brinora.R
import com.brinora.data.model.CommonParser
import com.brinora.databinding.MvvmActivitySettingsBinding
import com.brinora.ui.activities.CommonListingActivity
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.view.deleteaccount.DeleteAccount
import com.brinora.viewmodel.settings.SettingsViewModel

import java.util.Observable
import java.util.Observer

/**
 * Account settings (menu "Account"): blocked and ignored profiles, change password, call
 * preference, activate / deactivate, delete account and log out (28).
 */
class SettingsActivity : BaseActivity(), Observer {

    lateinit var mBinding: MvvmActivitySettingsBinding
    val mHomeModel = SettingsViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.mvvm_activity_settings)
        mBinding.viewModel = mHomeModel
        mHomeModel.addObserver(this)
        setToolbarTitle(getString(R.string.action_account))
    }

    override fun onResume() {
        super.onResume()
        // PUBLISHSTATUS "2" shows Activate and any other value shows Deactivate; reading it on
        // resume lets a change made on another screen show on return.
        mBinding.tvActivateDeactivate.setText(if (Constants.PUBLISHSTATUS == "2") R.string.ln_Activate else R.string.ln_Deactivate)
    }

    override fun update(o: Observable?, arg: Any?) {
        try {
            when (arg) {
                is View -> when (arg.id) {
                    R.id.blockedProfileLayout -> startActivity(Intent(this, CommonListingActivity::class.java).putExtra("from", getString(R.string.blockedProfiles)))
                    R.id.tvIgnoredProfile -> startActivity(Intent(this, CommonListingActivity::class.java).putExtra("from", getString(R.string.ignoredProfiles)))
                    R.id.changePwdLayout -> startActivity(Intent(this, ChangePassword::class.java))
                    R.id.tvcallPref -> startActivity(Intent(this, CallPreference::class.java))
                    // The current label text goes along as "from".
                    R.id.tvActivateDeactivate -> startActivity(Intent(this, ActivateAccount::class.java).putExtra("from", mBinding.tvActivateDeactivate.text.toString()))
                    R.id.deleteProfileLayout -> startActivity(Intent(this, DeleteAccount::class.java))
                    // Without a network only a toast is shown and no dialog opens.
                    R.id.logoutLayout -> if (CommonUtilities.getInstance().isNetAvailable(this)) {
                        CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg))
                        mHomeModel.callLogout()
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this)
                    }
                }
                // the logout answer: the session is cleared and the login screen opens
                is CommonParser -> {
                    // This closes the dialog opened before callLogout.
                    CommonUtilities.getInstance().cancelProgressDialog(this)
                    // Any CommonParser leads here, whatever its response code.
                    CommonServiceCodes.getInstance().onAccountDelete(this, 1)
                }
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }
}
