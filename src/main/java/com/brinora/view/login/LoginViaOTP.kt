/*
 * An activity that logs a member in with a one-time code sent to a mobile number, using
 * LoginOTPViewModel as its data-bound view model. The activity observes the view model as a
 * java.util.Observer, and update() routes each notification by its type: a View for clicks and
 * focus, an Int after a digit is typed, a String for the resend link, and a Retrofit Response
 * carrying the login result. One screen serves two phases, told apart by the title text: number
 * entry shows otp_title, and code entry shows anything else. A right drawer holds the country-code
 * list, and the drawer's fragment reports the chosen code back through onItemSelect.
 */
package com.brinora.view.login

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.LoginModel
import com.brinora.databinding.ActivityLogViaOtpBinding
import com.brinora.ui.fragments.Common_RightMenu_Fragment
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.login.LoginOTPViewModel
import com.google.gson.Gson
import retrofit2.Response
import java.util.Observable
import java.util.Observer

class LoginViaOTP : AppCompatActivity(), Observer, LifecycleOwner, Common_RightMenu_Fragment.CommonRightMenuFragmentListener, View.OnFocusChangeListener, View.OnKeyListener{

    /**
     * Lazy, so the first access calls setContentView and inflates the layout; that first access
     * happens in onCreate after super.onCreate, at the appbar lookup.
     */
    val activityLogin by lazy { DataBindingUtil.setContentView<ActivityLogViaOtpBinding>(this, R.layout.activity_log_via_otp) }
    /**
     * Built while the activity is constructed, before onCreate, with the activity passed in.
     */
    var loginViewModel : LoginOTPViewModel = LoginOTPViewModel(this)



    /*Open right sliding menu of country codes */
    private fun openRightDrawer(flag: Int) {
        val bundle = Bundle()
        // The flag goes to the fragment under a key read from a string resource; update() opens
        // the drawer with flag 5.
        bundle.putInt(this.getString(R.string.flag), flag)
        activityLogin.drawerLayout.openDrawer(activityLogin.regRightSlidingFrameLayout, true)
        val fragmentManager = supportFragmentManager

        // Clears every earlier fragment before adding a new one, so repeated openings leave only
        // one list fragment on the back stack.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        val fragmentTransaction = fragmentManager.beginTransaction()

        val fragment = Common_RightMenu_Fragment()

        fragment.arguments = bundle
        fragmentTransaction.replace(R.id.reg_right_sliding_frameLayout, fragment, null)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()

    }

    /**
     * Converts the response to LoginModel and picks a message: "200" gives the success string, and
     * any other code gives the server's ERRORDESC. checkNormalLoginValidity then returns a code.
     * Code 1 shows the message. For a Single account, codes 2–4 continue to SetPassword, 5 and 6
     * show fixed messages, and any other code shows a failure message. A Multiple account opens
     * LoginMainActivity. Any exception, including a null response, is only logged.
     */
    private fun validateLoginRespons(response: Response<*>?) {
        var errorMsg: String
        try {
            var loginModel:LoginModel? = null
            if(response !=null){
                loginModel = RetrofitConnect.getInstance().dataConvertor(response, LoginModel::class.java) as LoginModel
                // Set before any validity check, so it holds the returned MATRIID even for a
                // failed login.
                Constants.MATRIID = loginModel.MATRIID
                // String?.equals is null-tolerant: a null RESPONSECODE is false here, so the error
                // text is used.
                errorMsg = if(loginModel.RESPONSECODE.equals("200")){
                    resources.getString(R.string.error_success)
                }else{
                    loginModel.ERRORDESC
                }

                val msgResponse = CommonServiceCodes.getInstance().checkNormalLoginValidity(this, errorMsg, 0, loginModel)
                if (msgResponse == 1) {
                    CommonUtilities.getInstance().displayToastMessage(errorMsg , this)
                } else if (loginModel.ACCOUNTTYPE.equals("Single", ignoreCase = true)) {
                    // For example, a Single account with code 3 stores the model and moves on,
                    // while code 5 stays on this screen with the suspended message.
                    if (msgResponse == 2 || msgResponse == 3 || msgResponse == 4) {
                        val gson = Gson()
                        val loginResponseStr = gson.toJson(loginModel)
                        // The whole model is saved as JSON under "loginmodel" before SetPassword
                        // starts; finish() removes this screen from the back stack.
                        SharedPreferenceData.getInstance().updateDataInSharedPreferences(this, "loginmodel", loginResponseStr)
                        startActivity( Intent(this, SetPassword::class.java))
                        finish()
                    } else if (msgResponse == 5) {
                        CommonUtilities.getInstance().displayToastMessage( getString(R.string.login_suspended)
                        , this)

                    } else if (msgResponse == 6) {
                        CommonUtilities.getInstance().displayToastMessage( getString(R.string.got_married)
                                        , this)
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(getString(R.string.login_failure), this)
                    }

                } else if (loginModel.ACCOUNTTYPE.equals("Multiple", ignoreCase = true)) {
                    try {
                        // Nothing happens for a Multiple account without ACCOUNTDETAILS. This
                        // activity is not finished, so back returns here.
                        if (loginModel.ACCOUNTDETAILS != null) {
                            val multiuserlogin = Intent(this, LoginMainActivity::class.java)
                                .putExtra("multiuserlogindetails", loginModel)
                                .putExtra("loginviaotp", true)
                        startActivity(multiuserlogin)
                        }

                    } catch (e: Exception) {
                        ExceptionTrack.getInstance().TrackLog(e)
                    }

                }
            }else{
                // Sends a null response to the outer catch, where it is logged like any other
                // failure.
                throw  NullPointerException()
            }

        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    /**
     * In number-entry phase, back closes the screen with transition 1. In code-entry phase, it
     * restores the number-entry title and subtitle, resets the buttons and cancels the resend
     * countdown if one exists.
     */
    override fun onBackPressed() {
        val title = activityLogin.title
        if(title.text.toString() == getString(R.string.otp_title)) {
            finish()
            CommonUtilities.getInstance().setTransition(this, 1)
        }else{
            loginViewModel.title.set(getString(R.string.otp_title))
            loginViewModel.subTitle.set(getString(R.string.otp_sub_title))
            loginViewModel.getButtonVisibility()
            loginViewModel.countDownTimer?.cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appbar = activityLogin.appbar
        val toolbar = appbar.findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.title = resources.getString(R.string.login_via_otp)
        }
        activityLogin.viewmodel = loginViewModel

        // Two links: the view model's notifications reach update(), and the view model receives
        // this activity's lifecycle events.
        loginViewModel.addObserver(this)
        lifecycle.addObserver(loginViewModel)
        CommonUtilities.getInstance().setTransition(this, 0)

        // User gestures cannot open the drawer; only openRightDrawer opens it.
        activityLogin.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activityLogin.regRightSlidingFrameLayout)
        // All six digit fields share this activity as focus and key listener, so the handlers
        // branch on the view's id.
        activityLogin.otp1.onFocusChangeListener = this
        activityLogin.otp1.setOnKeyListener(this)

        activityLogin.otp2.onFocusChangeListener = this
        activityLogin.otp2.setOnKeyListener(this)

        activityLogin.otp3.onFocusChangeListener = this
        activityLogin.otp3.setOnKeyListener(this)

        activityLogin.otp4.onFocusChangeListener = this
        activityLogin.otp4.setOnKeyListener(this)

        activityLogin.otp5.onFocusChangeListener = this
        activityLogin.otp5.setOnKeyListener(this)

        activityLogin.otp6.onFocusChangeListener = this
        activityLogin.otp6.setOnKeyListener(this)


        // Sizes the drawer panel to the full screen width in pixels, so the list covers the whole
        // screen.
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        var params  = activityLogin.regRightSlidingFrameLayout.layoutParams
        // This cast needs the frame's parent to be a DrawerLayout; any other parent throws
        // ClassCastException.
        params = params as DrawerLayout.LayoutParams

        params.width = metrics.widthPixels
        activityLogin.regRightSlidingFrameLayout.layoutParams = params
        CommonUtilities.getInstance().overrideFonts(this, window.decorView.rootView)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Passes the view to the view model. If the view model notifies observers, the view's id
        // reaches update(), where it sets whoHasFocus.
        loginViewModel.onFoucusChanged(v!!)

    }

    /****** Right menu fragment item selection Listener ********/
    override fun onItemSelect(flag: Int, value: String?, key: String?) {

        // Closes the drawer first, so the screen is clear whichever item was chosen.
        if (activityLogin.drawerLayout.isDrawerOpen(activityLogin.regRightSlidingFrameLayout)) {
            activityLogin.drawerLayout.closeDrawer(activityLogin.regRightSlidingFrameLayout, true)
        }

        // "close" is the drawer's cancel value and keeps the current code; any other value becomes
        // the country code.
        if (!value.equals("close", ignoreCase = true)) {
            loginViewModel.code.set(value!!)
        }

        activityLogin.regMobileEditText.requestFocus()
        CommonUtilities.getInstance().showSoftKeyboard(this, activityLogin.regMobileEditText)
    }


    /**
     * On key-down of delete in an empty field from otp2 to otp6, focus moves back one field; otp1
     * has no earlier field. For example, delete in an empty otp4 moves focus to otp3.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        try {
            when(event!!.action) {
                KeyEvent.ACTION_DOWN -> when (keyCode) {
                    KeyEvent.KEYCODE_DEL -> when (v!!.id) {
                        R.id.otp2 -> if (activityLogin.otp2.text!!.toString().isEmpty()) {
                            activityLogin.otp1.requestFocus(activityLogin.otp1.text!!.toString().length)
                        }
                        R.id.otp3 -> if (activityLogin.otp3.text!!.toString().isEmpty()) {
                            activityLogin.otp2.requestFocus(activityLogin.otp2.text!!.toString().length)
                        }
                        R.id.otp4 -> if (activityLogin.otp4.text!!.toString().isEmpty()) {
                            activityLogin.otp3.requestFocus(activityLogin.otp3.text!!.toString().length)
                        }
                        R.id.otp5 -> if (activityLogin.otp5.text!!.toString().isEmpty()) {
                            activityLogin.otp4.requestFocus(activityLogin.otp4.text!!.toString().length)
                        }
                        R.id.otp6 -> if (activityLogin.otp6.text!!.toString().isEmpty()) {
                            activityLogin.otp5.requestFocus(activityLogin.otp5.text!!.toString().length)
                        }
                    }
                }
            }
        }  catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

        // Returning false leaves the event unconsumed, so the field still performs its normal
        // delete.
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, including the toolbar's up arrow, behaves like back.
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun update(observable: Observable?, o: Any?) {

        if (o is View) {
            when (o.id) {
                R.id.reg_countrycode_editText -> {
                    // The drawer is opened only after this constant is set.
                    Constants.COMMUNITYID = "200"
                    openRightDrawer(5)
                }
                R.id.otpSumit -> {
                    try{
                        // In number-entry phase, the country code is checked first, then the
                        // mobile number, and only when both pass is a code requested. In
                        // code-entry phase, the typed code is verified.
                        if (loginViewModel.title.get().toString() == getString(R.string.otp_title)){
                            if (!loginViewModel.validate(activityLogin.regCountrycodeEditText.getText().toString())) {
                                CommonUtilities.getInstance().hideSoftKeyboard(this)
                                CommonUtilities.getInstance().setError(activityLogin.regCountrycodeEditTextLayout, activityLogin.regCountrycodeEditText, " ", this)
                                activityLogin.errorMsgCode.setText(resources.getString(R.string.select_country_code))
                                activityLogin.errorMsgCode.setVisibility(View.VISIBLE)
                                // With exactly two children, the second child is hidden, leaving
                                // only the error text below visible.
                                if (activityLogin.regCountrycodeEditTextLayout.getChildCount() == 2) {
                                    val badge = activityLogin.regCountrycodeEditTextLayout.getChildAt(1)
                                    badge.setVisibility(View.GONE)
                                }

                            } else if (!loginViewModel.validate(activityLogin.regMobileEditText.getText().toString())) {
                                CommonUtilities.getInstance().hideSoftKeyboard(this)
                                CommonUtilities.getInstance().removeError(activityLogin.regCountrycodeEditTextLayout, activityLogin.regCountrycodeEditText, this)
                                CommonUtilities.getInstance().setError(activityLogin.regMobileEditTextLayout, activityLogin.regMobileEditText, resources.getString(R.string.enter_registered_mobile_number), this)
                                activityLogin.errorMsgCode.setText("")
                                activityLogin.errorMsgCode.setVisibility(View.GONE)
                            } else {
                                CommonUtilities.getInstance().removeError(activityLogin.regCountrycodeEditTextLayout, activityLogin.regCountrycodeEditText, this)
                                CommonUtilities.getInstance().removeError(activityLogin.regMobileEditTextLayout, activityLogin.regMobileEditText, this)
                                activityLogin.errorMsgCode.setText("")
                                activityLogin.errorMsgCode.setVisibility(View.GONE)
                                loginViewModel.getOTP()

                            }
                        } else {
                            loginViewModel.verfyOTP()
                        }
                    }
                    catch (e: Exception) {
                        ExceptionTrack.getInstance().TrackLog(e)
                    }
                }
                // Records the focused digit field, 1 to 6, for the Int branch below.
                R.id.otp1 -> loginViewModel.whoHasFocus = 1
                R.id.otp2 -> loginViewModel.whoHasFocus = 2
                R.id.otp3 -> loginViewModel.whoHasFocus = 3
                R.id.otp4 -> loginViewModel.whoHasFocus = 4
                R.id.otp5 -> loginViewModel.whoHasFocus = 5
                R.id.otp6 -> loginViewModel.whoHasFocus = 6
            }
        }
        else if(o is Int){
            // After a digit is typed, focus moves to the next field if the focused field holds
            // text. For example, whoHasFocus 3 with otp3 holding "7" moves focus to otp4. Field 6
            // verifies the code straight away, without this check.
            when(loginViewModel.whoHasFocus){
                1 ->if(loginViewModel.otp1.get().toString().length !=0)
                    activityLogin.otp2.requestFocus()
                2 ->
                    if (loginViewModel.otp2.get().toString().length != 0)
                        activityLogin.otp3.requestFocus()
                3 ->
                    if(loginViewModel.otp3.get().toString().length !=0)
                        activityLogin.otp4.requestFocus()
                4 ->
                    if (loginViewModel.otp4.get().toString().length != 0)
                        activityLogin.otp5.requestFocus()
                5 ->
                    if (loginViewModel.otp5.get().toString().length != 0)
                        activityLogin.otp6.requestFocus()

                6 ->
                    loginViewModel.verfyOTP()
            }
        }else if(o is String){
            // Case-insensitive, so "RESEND_OTP" also redraws the resend link.
            if (o.toString().equals("resend_otp", ignoreCase = true)){
                loginViewModel.setSpannableTextToTextView(activityLogin.resendOtp)
            }

        }else if(o is Response<*>){
            // Any Retrofit response from the view model is treated as a login result.
            validateLoginRespons(o)

        }
    }
}
