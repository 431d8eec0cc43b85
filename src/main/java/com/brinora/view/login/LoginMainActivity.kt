/*
 * Hosts the login flow in one fragment container and picks the first screen from the launching
 * intent. A "multiuserlogindetails" parcel opens the multi-login screen with the OTP flag passed
 * on; otherwise the plain login screen opens. Screens are swapped by two helpers: one clears the
 * back stack and sets a "webViewUrl" argument, the other records a back-stack entry. A back press
 * on the forgot-password or multi-login screen relaunches this activity without extras. On any
 * other screen it asks to exit, and exiting resets the shared registration values in Constants
 * before ending the process.
 */
package com.brinora.view.login

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.model.LoginModel
import com.brinora.databinding.MainLoginBinding
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack

/**
 * Activity class for Login Process
 */
class LoginMainActivity : AppCompatActivity() {

    /**
     * Assigned first in onCreate, and the toolbar lookup goes through it, so it must not be read
     * before setContentView runs.
     */
    lateinit var databinding: MainLoginBinding
    /**
     * Null until either fragment helper runs; after that it holds the support fragment manager.
     */
    var fm: FragmentManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Must run before the toolbar lookup, because the app bar view is reached through this
            // binding.
            databinding = DataBindingUtil.setContentView(this, R.layout.main_login)
            setSupportActionBar(databinding.appbar.findViewById<Toolbar>(R.id.toolbar))
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            val intent = intent
            val extras = intent.extras
            // Both the extras and the parcel must be present. An intent with no extras, or with
            // extras but no "multiuserlogindetails", falls through to the plain login screen.
            if (extras != null && extras.getParcelable<LoginModel>("multiuserlogindetails") != null) {
                supportActionBar?.setTitle(getString(R.string.multiple_title))
                val loginModel = extras.getParcelable<LoginModel>("multiuserlogindetails")
                val bundle = Bundle()
                // A fresh bundle carries only the model and the OTP flag, so no other launch
                // extras reach the fragment. The flag reads as false when the key is absent.
                bundle.putParcelable("multiuserlogindetails", loginModel)
                extras.getBoolean("loginviaotp")
                bundle.putBoolean("loginviaotp", extras.getBoolean("loginviaotp"))
                val multiloginfrg: Fragment = MultiLoginFragment()
                multiloginfrg.arguments = bundle
                // Unlike the login branch, this call records a back-stack entry.
                callFragment(multiloginfrg)
            } else {
                supportActionBar?.setTitle(getString(R.string.login_title))
                val loginNavigationController = LoginFragment()
                // The "0" is stored as the fragment's "webViewUrl" argument. The back stack is
                // cleared first, so this screen becomes the root.
                callCommonFragment(loginNavigationController, "0")
            }

            // Drop a leftover chat connection and its notification
            if (CommunityApplication.getInstance().CHATVIEWMODEL != null) {
                // The socket is disconnected before the view model reference is cleared.
                // Notification id 1000 is cancelled afterwards.
                CommunityApplication.getInstance().disconnectSocket()
                CommunityApplication.getInstance().CHATVIEWMODEL = null
                CommonServiceCodes.getInstance().cancelNotification(this, 1000)
            }

        } catch (e: Exception) {
            // Any failure during setup is only logged; the activity stays open in whatever state
            // it had reached.
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }


    /**
     * The url goes into a new bundle that replaces any arguments the fragment already had.
     */
    fun callCommonFragment(fragment: Fragment, url: String) {
        try {
            val bundle = Bundle()
            bundle.putString("webViewUrl", url)
            val manager = supportFragmentManager
            fm = manager
            val transaction: FragmentTransaction = (if (manager != null) manager.beginTransaction() else null)!!
            fragment.arguments = bundle
            // clear the whole back stack before replacing
            fm?.popBackStack(null, 1)
            transaction.replace(R.id.loginfragment, fragment, null)
            // No back-stack entry is added here, so the replaced fragment becomes the only one in
            // the container.
            transaction.commit()
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    fun callFragment(fragment: Fragment) {
        try {
            val manager = supportFragmentManager
            fm = manager
            // The entry recorded next is removed by callCommonFragment's full back-stack pop.
            // onBackPressed never calls super, so the back key does not pop it.
            val transaction: FragmentTransaction? = (if (manager != null) manager.beginTransaction() else null)!!
            transaction?.addToBackStack(null)
            transaction?.replace(R.id.loginfragment, fragment, null)
            transaction?.commit()
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }


    override fun finish() {
        super.finish()
        // Requests garbage collection after the activity is marked finished; the runtime may
        // ignore the request.
        System.gc()
    }


    override fun onDestroy() {
        super.onDestroy()
        // onStop has usually run clearLoginScreen already, so this is a second call for the same
        // instance.
        clearLoginScreen()
    }

    override fun onBackPressed() {
        // Set before any branch, so every back press records the login page as the referrer.
        Constants.trkReferrer = resources.getString(R.string.LoginPage)
        val fragment = supportFragmentManager.findFragmentById(R.id.loginfragment)
        if (fragment != null) {
            // Relaunching without extras makes the new instance's onCreate take the plain login
            // branch, and finish closes this one.
            if (fragment is ForgotPasswordFragment) {
                val startHomePage = Intent(this, LoginMainActivity::class.java)
                startActivity(startHomePage)
                finish()
            } else if (fragment is MultiLoginFragment) {
                val startHomePage = Intent(this, LoginMainActivity::class.java)
                startActivity(startHomePage)
                finish()
            } else {
                showExit()
            }
        } else {
            // If the container holds no fragment, the exit dialog is shown as well.
            showExit()
        }


    }

    fun showExit() {
        // The dialog is built not cancelable, so only its two buttons close it; Cancel just
        // dismisses it.
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Exit")
                .setMessage(resources.getString(R.string.exit_application))
                .setCancelable(false)
                .setPositiveButton("Ok") { dialog, which ->
                    Constants.regName = ""
                    // Every registration string is reset to empty, and every visibility flag and
                    // the scroll position to 0.
                    Constants.regDOB = ""
                    Constants.regGender = ""
                    Constants.regCommunity = ""
                    Constants.regCommunityKey = ""
                    Constants.regCountry = ""
                    Constants.regCountryCode = ""
                    Constants.regCountryKey = ""
                    Constants.regMobileNumber = ""
                    Constants.regEmail = ""
                    Constants.regPasscode = ""
                    Constants.castVisiblility = 0
                    Constants.denominationVisiblility = 0
                    Constants.apperanceVisiblility = 0
                    Constants.religiousVisiblility = 0
                    Constants.ethinicityVisiblility = 0
                    Constants.regCasteLabel = ""
                    Constants.denominationLabel = ""
                    Constants.regReligiousLabel = ""
                    Constants.regEthinicityLabel = ""
                    Constants.regCaste = ""
                    Constants.regDenomination = ""
                    Constants.regReligious = ""
                    Constants.regEthinicity = ""
                    Constants.regCasteMandatory = ""
                    Constants.regDenominationMandatory = ""
                    Constants.subcastVisiblility = 0
                    Constants.regSubCasteLabel = ""
                    Constants.regSubCaste = ""
                    Constants.regSubCasteMandatory = ""
                    Constants.motherTongueVisiblility = 0
                    Constants.regMotherTongueMandatory = ""
                    Constants.regMotherTongue = ""
                    Constants.motherLabel = ""
                    Constants.religionVisiblility = 0
                    Constants.regReligionLabel = ""
                    Constants.regReligion = ""
                    Constants.regReligionMandatory = ""
                    Constants.scrollPosition = 0
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_HOME)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                    // Runs after the home screen is started and the activity is finished, so the
                    // whole process ends.
                    System.exit(0)
                }
                .setNegativeButton("Cancel") { dialog, which -> dialog.cancel() }
        val alertDialog = builder.create()
        alertDialog.show()
    }


    /**
     * Called when the activity is no longer visible to the user.
     * This may happen because it is being destroyed, or because another activity is launched
     */
    override fun onStop() {
        // Runs whenever the activity leaves the screen, including when onBackPressed starts a new
        // instance.
        super.onStop()
        clearLoginScreen()
    }


    /**
     * used to clean image res
     */
    private fun clearLoginScreen() {
        // Passes this activity to the shared utility that releases background memory.
        CommonUtilities.getInstance().releaseBgMemory(this)
    }

    override fun onResume() {
        // super.onResume runs inside the try, so an exception it throws is logged instead of being
        // passed on.
        try {
            super.onResume()
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }
}
