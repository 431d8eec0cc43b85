/*
 * Builds the login screen and acts as an Observer of MultiLoginViewModel, which pushes three kinds
 * of objects into update(): ErrorHandler values, clicked Views and LoginModel responses. A login
 * starts in onOpenLogin, which checks the network and both fields, shows a progress dialog and
 * calls viewModel.callLoginApi. The resulting LoginModel returns through update, where the
 * response code and account type decide between a toast, an upgrade popup, finishing the activity
 * for a single account, or stacking MultiLoginFragment for multiple accounts. The db field is
 * opened in onCreateView and closed in onDestroy, and clearLoginScreen runs from both onStop and
 * onDestroy to release view memory and drop the fragment manager references.
 */
package com.brinora.view.login

import android.annotation.SuppressLint
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.brinora.R
import com.brinora.data.database.DatabaseConnectionHelper
import com.brinora.data.model.LoginModel
import com.brinora.databinding.LoginBinding
import com.brinora.helpers.Validations
import com.brinora.ui.activities.Splash
import com.brinora.ui.fragments.Registration_FirstPage_Home_FragmentActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.FirebaseAnalyticsOperation
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.utils.TimeElapseUtils
import com.brinora.viewmodel.login.MultiLoginViewModel
import java.util.Observable
import java.util.Observer

class LoginFragment : Fragment(), Observer {

    /**
     * Tracks whether the password is shown as plain text; each eye click flips it together with
     * the transformation method and the icon.
     */
    var cliked: Boolean = false
    /**
     * Set by callFragment and by the single-account branch of update, and reset to null by
     * clearLoginScreen, so code that reads it must refetch it first.
     */
    var mFragmentManager: FragmentManager? = null
    var mFragmentTransaction: FragmentTransaction? = null
    lateinit var viewModel: MultiLoginViewModel
    var appName: String? = null
    /**
     * Opened in onCreateView and closed in onDestroy; onOpenLogin calls delete(true) on it and the
     * forgot-password click calls delete(false).
     */
    var db : DatabaseConnectionHelper? = null
    lateinit var databinding: LoginBinding

    /**
     * Inflates the layout, binds and observes the view model, colours the title, sets the password
     * font and wires the keyboard Done action. The whole setup sits in one try, so a failure is
     * logged through ExceptionTrack and the method still returns the binding root.
     */
    @SuppressLint("ResourceType")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        try {
            databinding = DataBindingUtil.inflate(inflater, R.layout.login, container, false)
            // Device details are written to global Constants fields, not kept in this fragment.
            Constants.osVersion = "" + Build.VERSION.RELEASE
            Constants.deviceModel = Build.MODEL
            // The binding gets the view model so layout click bindings reach it, and
            // addObserver(this) is what routes its notifications into update; it must happen
            // before any login call.
            viewModel = MultiLoginViewModel(context!!)
            databinding.viewmodel = viewModel
            viewModel.addObserver(this)
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            db = DatabaseConnectionHelper(context)
            db!!.openDB()

            // The title is coloured differently for the non-global and global cases; an APP_TYPE
            // not listed below keeps the plain title text.
            if (!CommonUtilities.getInstance().isGlobalApp) {
                databinding.tvTitle.text = resources.getString(R.string.app_name)
                when (Constants.APP_TYPE) {
                    "101" ->
                        databinding.tvTitle.setTextColor(Color.parseColor("#25844F"))
                    "102", "103", "2054" -> {
                        val styledText = SpannableString(context!!.getString(R.string.app_name))
                        val text = styledText.toString()
                        // The name is split on "M" and coloured in two parts; for a name
                        // "AbcMdef", split[0] is "Abc", so characters 0..3 take colorPrimary and
                        // 3..7 take colorAccentNew, with the "M" in the second part. With no "M",
                        // split[0] is the whole name and the second span is empty.
                        val split = text.split("M".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val colorSec = ContextCompat.getColor(context!!, R.color.colorPrimary)
                        styledText.setSpan(ForegroundColorSpan(colorSec), 0, split[0].length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        val colorFirst = ContextCompat.getColor(context!!, R.color.colorAccentNew)
                        styledText.setSpan(ForegroundColorSpan(colorFirst), split[0].length, styledText.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        // LinkMovementMethod and a transparent highlight colour are set on the
                        // title together.
                        databinding.tvTitle.movementMethod = LinkMovementMethod.getInstance()
                        databinding.tvTitle.highlightColor = Color.TRANSPARENT
                        databinding.tvTitle.text = styledText
                    }

                }
            } else {
                val nameasitis = resources.getString(R.string.app_name)
                // Kotlin split keeps every part, so when PrefixAppName is absent splitvalues[0] is
                // the whole name and the second colour covers nothing.
                val splitvalues = nameasitis.split(Constants.PrefixAppName)
                val spanstr1 = resources.getString(R.string.app_name)
                val braintreeSpannable1: Spannable = SpannableString(spanstr1)
                // The first part, up to the length of splitvalues[0], takes forgot_yellow_color,
                // and the rest of the name takes forgot_red_color.
                braintreeSpannable1.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.forgot_yellow_color)), 0, splitvalues[0].length, 33)
                braintreeSpannable1.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.forgot_red_color)), splitvalues[0].length, resources.getString(R.string.app_name).length, 33)
                databinding.tvTitle.text = braintreeSpannable1
            }

            // The same asset font is applied to both the input layout and the password field.
            databinding.txtPwdLayout
                    .setTypeface(Typeface.createFromAsset(activity!!.assets,
                            "fonts/Montserrat-Light.otf"))
            databinding.txtPwd
                    .setTypeface(Typeface.createFromAsset(activity!!.assets,
                            "fonts/Montserrat-Light.otf"))
            // The keyboard Done action runs the same path as the login button.
            databinding.txtPwd.setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        onOpenLogin()
                    }
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs after onOpenLogin.
                false
            }

            // Logs the login screen view once per view creation.
            FirebaseAnalyticsOperation.getFireBaseInstance().sendScreenData(activity!!, resources.getString(R.string.screen_login))
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

        return databinding.root
    }

    /**
     * Trims UI memory, closes the shared database helper and releases the views. clearLoginScreen
     * has usually already run from onStop and runs again here.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        db?.closeDB()
        clearLoginScreen()
        System.gc()
    }


    override fun onStop() {
        super.onStop()
        clearLoginScreen()
    }

    /**
     * Dispatches on the type of the notification: an ErrorHandler shows a toast, a View is routed
     * by id, and a LoginModel is handled as a login response. Anything else is ignored. The
     * progress dialog is cancelled first for every notification, click events included.
     */
    override fun update(observable: Observable?, o: Any?) {
        try {
            CommonUtilities.getInstance().cancelProgressDialog(activity)
            if (o is ErrorHandler) {
                // The error is either a ready message String or a string resource id that is
                // resolved through the context.
                if (o.error is String) {
                    CommonUtilities.getInstance().displayToastMessage(o.error.toString(), context)
                } else {
                    CommonUtilities.getInstance().displayToastMessage((context?.resources?.getString(o.error as Int)), context)
                }
                return
            }
            // Handling click events
            if (o is View) {
                when (o.id) {
                    R.id.login_btn_from_login_layout -> {
                        onOpenLogin()
                    }
                    // Both branches send the same analytics event; only the transformation, the
                    // flag and the eye icon differ.
                    R.id.password_view_hide -> {

                        if (!cliked) {

                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context!!.resources.getString(R.string.category_Login), context!!.resources.getString(R.string.action_click), context!!.resources.getString(R.string.label_Password_eye), 1)

                            databinding?.txtPwd?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                            cliked = true
                            databinding.passwordViewHide.setImageResource(R.drawable.eye_active)
                        } else {

                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context!!.resources.getString(R.string.category_Login), context!!.resources.getString(R.string.action_click), context!!.resources.getString(R.string.label_Password_eye), 1)

                            databinding?.txtPwd?.transformationMethod = PasswordTransformationMethod.getInstance()
                            cliked = false
                            databinding.passwordViewHide.setImageResource(R.drawable.eye)
                        }
                    }
                    // The forgot-password screen needs the network. The ForgotPasswordFragment is
                    // added over this one through callFragment, and the action bar title is
                    // changed, which requires the host to be a LoginMainActivity.
                    R.id.tv_forgot ->
                        // Forgot password screen
                        if (CommonUtilities.getInstance().isNetAvailable(activity)) {

                            db?.delete(false)
                            CommonServiceCodes.getInstance().callLoginTrackAPI(resources.getString(R.string.APPRegistrationPage1), resources.getString(R.string.LoginPage), resources.getString(R.string.ForgotPassword), "", "", "", "", "", "");
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, getString(R.string.LoginPage), getString(R.string.ForgotPassword), getString(R.string.action_click), 1)


                            callFragment(ForgotPasswordFragment())
                            FirebaseAnalyticsOperation.getFireBaseInstance().sendAnalyticsEvent(resources.getString(R.string.category_login),resources.getString(R.string.action_forgotpassword),resources.getString(R.string.action_forgotpassword))
                            (activity as LoginMainActivity).supportActionBar?.setTitle(getString(R.string.forgot_password_title));
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.network_msg), context)
                        }
                    // Registration sets the referrer globals, starts a page-load timer for the
                    // registration page and resets the shared scroll position before starting the
                    // activity.
                    R.id.tv_new_registration -> {

                        if (CommonUtilities.getInstance().isNetAvailable(activity)) {

                            Constants.trkReferrer = resources.getString(R.string.LoginPage)
                            Constants.referrerpage = "LoginPage"

                            TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_page_load), TimeElapseUtils.TimeTrack(java.util.concurrent.TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_page_load), getString(R.string.label_Register_page_1)))

                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context!!.resources.getString(R.string.login), context!!.resources.getString(R.string.action_click), context!!.resources.getString(R.string.label_Register_Free), 1)

                            // Open registration activity and finish the login activity
                            Constants.scrollPosition = 0
                            startActivity(Intent(activity, Registration_FirstPage_Home_FragmentActivity::class.java))
                            FirebaseAnalyticsOperation.getFireBaseInstance().sendAnalyticsEvent(resources.getString(R.string.category_login), resources.getString(R.string.action_regfree), resources.getString(R.string.action_regfree));

                            // The login activity is finished, so Back from registration does not
                            // return here.
                            activity?.finish()
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.network_msg), context)
                        }
                    }
                    // Unlike forgot password and registration, this path makes no network check
                    // and leaves the login activity running.
                    R.id.tv_otp -> {
                        Constants.trkReferrer = resources.getString(R.string.LoginPage)
                        startActivity(Intent(activity, LoginViaOTP::class.java))
                        FirebaseAnalyticsOperation.getFireBaseInstance().sendAnalyticsEvent(resources.getString(R.string.category_login), resources.getString(R.string.action_viaotp), resources.getString(R.string.action_viaotp));
                    }
                }

                // Returning here keeps a clicked View from falling through to the LoginModel
                // handling below.
                return
            }
            // Login response
            if (o !is LoginModel) return

            // Uses a separate local helper, not the db field, so the shared connection is
            // untouched; this one is closed right after the insert check.
            val dbHelper = DatabaseConnectionHelper(activity)
            val db: SQLiteDatabase = dbHelper.writableDatabase
            val c: Cursor =
                    db.rawQuery("SELECT COUNT(*) FROM Login_Details", null)
            // COUNT(*) always yields one row; the stored value tells whether the table is empty (a refused login has no account to store)
            if (c.moveToFirst() && c.getInt(0) == 0 && o.ACCOUNTDETAILS != null) {
                db.execSQL("insert into Login_Details(Matriid,Password,Community_Id)values(?,?,?)", arrayOf<Any?>(o.MATRIID, o.ACCOUNTDETAILS.ACCOUNTDETAIL[0].PASSWORD, o.COMMUNITYID))
            }
            c.close()
            dbHelper.close()
            val mResponsecode: String = o.RESPONSECODE
            if (activity != null) {
                // pageValidation turns the raw code into a description, and
                // checkNormalLoginValidity maps that to the integer that drives the steps below.
                val mResponseDescription = Validations.pageValidation(mResponsecode, activity!!)
                val responseCode =
                        CommonServiceCodes.getInstance().checkNormalLoginValidity(activity!!, mResponseDescription, 0, o)

                // Checks run in a fixed order: code 8, then the DVM update flag, then a forced
                // upgrade, then code 1, then account type. Any of the earlier checks returns
                // before normal login continues.
                if (responseCode == 8) {
                    CommonUtilities.getInstance().displayToastMessage(
                            resources.getString(R.string.got_married), activity);
                    CommonUtilities.getInstance().launchLoginScreen(activity);
                    return;
                }
                if (o.DVMAPPUPDATE != null && o.DVMAPPUPDATE.equals("1", ignoreCase = true)) {
                    CommonUtilities.getInstance().showDvmUpgradePopup(activity)
                    return
                }
                if (o.APPFORCEUPGRADE != null && o.APPFORCEUPGRADE.length > 0) {
                    // The value is "~"-separated and only its first field is tested; "1~x" splits
                    // to ["1","x"] and shows the popup with the full string, while "0~x" lets
                    // login continue.
                    val splitval = o.APPFORCEUPGRADE.split("~")
                    if (splitval[0].equals("1", ignoreCase = true)) {
                        CommonUtilities.getInstance().showForceUpdatePopup(activity, o.APPFORCEUPGRADE)
                        return
                    }
                }

                /** 1 = show the response description, 2/3/4 = continue login (4 = mobile number not verified),
                 * 5 = profile suspended, 6 = got married */
                if (responseCode == 1) {
                    CommonUtilities.getInstance().displayToastMessage(mResponseDescription, context)
                    return
                }
                // Single-account path. The back stack count is read here, before any pops, and
                // drives the loop further down.
                if (activity != null && o.ACCOUNTTYPE.equals("Single", ignoreCase = true)) {
                    val manager: FragmentManager? = activity!!.supportFragmentManager
                    val count: Int? = manager?.backStackEntryCount
                    when (responseCode) {
                        2, 3, 4 -> {
                            try {
                                // Both fields are emptied before the activity is left.
                                databinding.txtMatriid.text = Editable.Factory.getInstance().newEditable("")
                                databinding.txtPwd.text = Editable.Factory.getInstance().newEditable("")
                                // mFragmentManager may have been nulled by clearLoginScreen, so it
                                // is refetched when the fragment is still added.
                                if (mFragmentManager == null && isAdded) {
                                    mFragmentManager = activity!!.supportFragmentManager
                                }
                                // The unverified-mobile toast for code 4 is shown only outside the
                                // global build; login still proceeds.
                                if (!CommonUtilities.isGlobalMatrimony() && responseCode == 4)
                                    CommonUtilities.getInstance().displayToastMessage(context?.resources?.getString(R.string.mobile_number_not_verified), context)
                                if (o.PAYMENTDASHBANNER != null) {
                                    Constants.PAYMENTDASHBANNER = o.PAYMENTDASHBANNER
                                }
                                // Keeps a per-user counter under the key MATRIID + "LoginCount": a
                                // missing key is stored as 1, and an existing value of 3 becomes
                                // 4. commit writes synchronously.
                                if (Constants.MATRIID != null && Constants.MATRIID.isNotEmpty()) {
                                    try {
                                        Constants.LOGIN_COUNT = Constants.MATRIID + "LoginCount"
                                        if (Splash.sp.contains(Constants.LOGIN_COUNT)) {
                                            val loginCount = Splash.sp.getInt(Constants.LOGIN_COUNT, 0)
                                            Splash.editor.putInt(Constants.LOGIN_COUNT, loginCount + 1)
                                        } else
                                            Splash.editor.putInt(Constants.LOGIN_COUNT, 1)
                                        Splash.editor.commit()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                }
                                // Control passes to callHomeMobileVerify with the response, and
                                // then the login activity is finished.
                                CommonServiceCodes.getInstance().callHomeMobileVerify(context, o)
                                activity?.finish()
                                // Each of the count entries captured earlier is popped by its id,
                                // inclusively.
                                for (i in 0 until count!!) {
                                    val id = activity!!.supportFragmentManager.getBackStackEntryAt(i).id
                                    mFragmentManager?.popBackStack(id,
                                            FragmentManager.POP_BACK_STACK_INCLUSIVE)
                                }

                            } catch (e: Exception) {
                                ExceptionTrack.getInstance().TrackLog(e)
                            }

                        }
                        // Codes 5 and 6 show a toast and keep the user on this screen, as does any
                        // other code in the default branch.
                        5 -> {
                            CommonUtilities.getInstance().displayToastMessage(context?.resources?.getString(R.string.login_suspended), context)
                        }
                        6 -> {
                            CommonUtilities.getInstance().displayToastMessage(context?.resources?.getString(R.string.got_married), context)
                        }
                        else -> CommonUtilities.getInstance().displayToastMessage(context?.resources?.getString(R.string.login_failure), context)
                    }
                } else if (o.ACCOUNTTYPE.equals("Multiple", ignoreCase = true)) {
                    // Multiple-account path. The whole LoginModel is passed as a Parcelable under
                    // "multiuserlogindetails" to MultiLoginFragment, but only when ACCOUNTDETAILS
                    // is present. An account type that is neither Single nor Multiple does
                    // nothing.
                    try {
                        val args = Bundle()

                        if (o.ACCOUNTDETAILS != null) {
                            args.putParcelable("multiuserlogindetails", o)
                            val fragment = MultiLoginFragment()
                            fragment.arguments = args
                            callFragment(fragment)
                            val actionBar = (activity as LoginMainActivity).supportActionBar
                            actionBar?.title = getString(R.string.multiple_title)
                        }
                    } catch (e: Exception) {
                        ExceptionTrack.getInstance().TrackLog(e)
                    }

                }
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    /**
     * Adds the fragment over this one in R.id.loginfragment instead of replacing it, and records
     * it on the back stack so Back reveals the login form again. It does nothing when detached,
     * and the commit runs asynchronously.
     */
    private fun callFragment(fragment: Fragment) {
        if (activity != null) {
            mFragmentManager = activity!!.supportFragmentManager
            mFragmentTransaction = mFragmentManager?.beginTransaction()
            mFragmentTransaction?.addToBackStack(null)
            mFragmentTransaction?.add(R.id.loginfragment, fragment, null)
            mFragmentTransaction?.commit()
        }

    }

    /**
     * Releases the background, the eye icon and the input views, then drops the fragment
     * references. When the fragment is detached, activity!! throws and the catch logs it, so the
     * releases and resets after it are skipped.
     */
    private fun clearLoginScreen() {
        try {
            CommonUtilities.getInstance().releaseBgMemory(activity!!)
            CommonUtilities.getInstance().releaseImgViewMemory(databinding.passwordViewHide)
            CommonUtilities.getInstance().releaseViewMemory(databinding.txtMatriidLayout)
            CommonUtilities.getInstance().releaseViewMemory(databinding.txtPwdLayout)
            CommonUtilities.getInstance().releaseViewMemory(databinding.tvForgot)
            CommonUtilities.getInstance().releaseViewMemory(databinding.loginBtnFromLoginLayout)
            mFragmentManager = null
            mFragmentTransaction = null
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    /**
     * Order: analytics, network check, delete(true), hide the keyboard, then validate the id and
     * password. Each empty field sets an error, takes focus, reports the message through
     * callLoginTrackAPI and returns. Only after both checks pass does the progress dialog appear
     * and callLoginApi run; its result arrives in update, which cancels the dialog.
     */
    private fun onOpenLogin() {
        try {
            FirebaseAnalyticsOperation.getFireBaseInstance().sendAnalyticsEvent(resources.getString(R.string.category_login),resources.getString(R.string.action_login),resources.getString(R.string.action_login))
            val commonUtilities = CommonUtilities.getInstance()
            if (!commonUtilities.isNetAvailable(activity)) {
                CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.network_msg), context)
                return
            }
            db?.delete(true)
            hideSoftKeyboard()
            if (databinding.txtMatriid.text.toString().length == 0) {
                CommonUtilities.getInstance().setError(databinding.txtMatriidLayout, databinding.txtMatriid,
                        context!!.resources.getString(R.string.emptyemailid), context)
                databinding.txtMatriid.requestFocus()

                CommonServiceCodes.getInstance().callLoginTrackAPI(resources.getString(R.string.APPRegistrationPage1), resources.getString(R.string.LoginPage), resources.getString(R.string.Home), "", "", "", "", context!!.resources.getString(R.string.emptyemailid), "");
                return
            }

            if (databinding.txtPwd.text.toString().length == 0) {

                CommonUtilities.getInstance().setError(databinding.txtPwdLayout, databinding.txtPwd,
                        context!!.resources.getString(R.string.emptypassword), context)
                // The id passed its check, so any earlier id error is cleared while the password
                // error is shown.
                CommonUtilities.getInstance().removeError(databinding.txtMatriidLayout, databinding.txtMatriid, context)
                databinding.txtPwd.requestFocus()

                CommonServiceCodes.getInstance().callLoginTrackAPI(resources.getString(R.string.APPRegistrationPage1), resources.getString(R.string.LoginPage), resources.getString(R.string.Home), "", "", "", "", context!!.resources.getString(R.string.emptypassword), "");
                return
            }

            // The network is checked a second time just before the API call.
            if (CommonUtilities.getInstance().isNetAvailable(activity)) {

                CommonUtilities.getInstance().removeError(databinding.txtMatriidLayout, databinding.txtMatriid, context)
                CommonUtilities.getInstance().removeError(databinding.txtPwdLayout, databinding.txtPwd, context)
                CommonUtilities.getInstance().showProgressDialog(activity, context!!.resources.getString(R.string.access_profile))
                viewModel.callLoginApi(databinding.txtMatriid.text.toString(), databinding.txtPwd.text.toString())

            } else {
                CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.network_msg), context)
            }

        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }


    /**
     * Function used to hide soft keypad
     */
    fun hideSoftKeyboard() {
        // Hides the keyboard only when some view in the activity has focus, using that view's
        // window token.
        if (activity != null) {
            val v = activity?.currentFocus
            if (v != null) {
                val inputManager = activity?.getSystemService(
                        Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(activity?.currentFocus!!.windowToken, 0)
            }
        }
    }
}
