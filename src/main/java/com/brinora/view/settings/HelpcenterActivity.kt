package com.brinora.view.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View

import androidx.databinding.DataBindingUtil

import com.brinora.R
import com.brinora.databinding.MvvmHelpSettingsBinding
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.FirebaseAnalyticsOperation
import com.brinora.utils.PermissionsHelper
import com.brinora.view.branchlocator.OurBranches
import com.brinora.view.feedback.FeedbackMainActivity
import com.brinora.viewmodel.settings.SettingsViewModel
import com.freshchat.consumer.sdk.Freshchat

import java.util.HashMap
import java.util.Observable
import java.util.Observer

/**
 * A Helpcenter screen displays the helpcenter options of [R.layout.mvvm_help_settings]
 * that can be opened by the user.
 */
class HelpcenterActivity : BaseActivity(), Observer {

    /** Declaration for [MvvmHelpSettingsBinding] interface for notifying data changes */
    lateinit var mBinding: MvvmHelpSettingsBinding

    /** Declaration for viewmodel class for handle UI events option */
    val mHomeModel = SettingsViewModel()

    /**
     * This function requests the location permission and opens the branch locator
     * once it is granted, otherwise it shows the permission settings.
     */
    private fun enablePermission() {
        try {
            val permissionList = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            PermissionsHelper.getInstance().requestPermissions(this, permissionList, object : PermissionsHelper.PermissionCallback {
                override fun onResponseReceived(permissionStatus: HashMap<String, PermissionsHelper.PermissionGrant>) {
                    if (PermissionsHelper.getInstance().isPermissionGranted(this@HelpcenterActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        startActivity(Intent(this@HelpcenterActivity, OurBranches::class.java))
                        CommonServiceCodes.getInstance().sendFATrack(this@HelpcenterActivity,
                                R.string.category_help, R.string.action_branchlocation,
                                R.string.action_branchlocation)
                    } else {
                        PermissionsHelper.getInstance().showPermissionSettings(this@HelpcenterActivity, permissionStatus)
                    }
                }
            })
        } catch (ex: Exception) {
            ex.message
        }

    }

    /**
     * This function opens the dialer with the help desk number
     */
    private fun getCountrycode() {
        try {
            val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val countryCodeValue = tm.simCountryIso
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:800000000001")
            startActivity(intent)
            CommonUtilities.getInstance().setTransition(this, 0)
        } catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackLog(ex)
        }

    }

    /**Override functions of Activity */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //DataBinding initialization
        mBinding = DataBindingUtil.setContentView(this, R.layout.mvvm_help_settings)
        mBinding.setViewModel(mHomeModel)
        mHomeModel.addObserver(this)

        setToolbarTitle(resources.getString(R.string.ln_24x7help))

        FirebaseAnalyticsOperation.getFireBaseInstance().sendScreenData(this, resources.getString(R.string.screen_help))

        CommonUtilities.getInstance().overrideFonts(this, window.decorView.rootView)

        if (CommonUtilities.isGlobalMatrimony()) {
            mBinding.branchLayout.visibility = View.GONE
        }
    }

    /**This is the observer of MVVM model. It works as a common delegate which gets the
     * control for the necessary actions. Based on the action, performs the specified
     * functionalities.
     * @param observable the model which hold the @param arg.
     * @param arg will use to handle UI events.
     */
    override fun update(observable: Observable?, arg: Any?) {
        when (arg) {
            is View -> when (arg.id) {
                //Refer operations against their specific view IDs
                R.id.emailLayout -> {
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    if (CommonUtilities.isGlobalMatrimony()) {
                        emailIntent.data = Uri.parse("mailto:helpdesk@mail-one.example")
                    } else {
                        emailIntent.data = Uri.parse("mailto:helpdesk@mail-two.example")
                    }
                    startActivity(Intent.createChooser(emailIntent, "Send feedback"))
                    CommonServiceCodes.getInstance().sendFATrack(this, R.string.category_help, R.string.action_email,
                            R.string.action_email)

                }
                R.id.callUsLayout -> {
                    getCountrycode()
                    CommonServiceCodes.getInstance().sendFATrack(this, R.string.category_help,
                            R.string.action_callus, R.string.action_callus)
                }
                R.id.feedbackLayout -> {
                    startActivity(Intent(this, FeedbackMainActivity::class.java))
                    CommonServiceCodes.getInstance().sendFATrack(this, R.string.category_help, R.string.action_feedback,
                            R.string.action_feedback)
                }
                R.id.freshChatLayout -> {
                    Freshchat.showConversations(applicationContext)
                    CommonServiceCodes.getInstance().sendFATrack(this, R.string.category_help,
                            R.string.action_247chat, R.string.action_247chat)
                }
                R.id.branchLayout -> {
                    enablePermission()
                }
            }
        }
    }
}
