/*
 * Drives a two-stage OTP login page. getOTP validates the country code and number and sends
 * request 20107. On RESPONSECODE "200" it switches the title to the second stage, disables the
 * button and starts a 30-second countdown that updates resendOtp and finally notifies
 * "resend_otp". verfyOTP then sends request 20106, built from the six digit fields plus values
 * from the parsed 20107 reply, so it must follow a successful getOTP. Each call is kept so that
 * ON_DESTROY can cancel it along with the timer and the SMS listener.
 */
package com.brinora.viewmodel.login

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.LoginOTPMODEL
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.ui.receivers.SMSOtpReceiver
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.ResourceProvider
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.ArrayList
import java.util.Observable
import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Response

/**
 * View Model  of the LoginOTP Page
 */
class LoginOTPViewModel(context: Context) : Observable(), LifecycleObserver, ApiRequestListener, SMSOtpReceiver.SmsListener {
    val title = ObservableField<String>()
    val subTitle = ObservableField<String>()
    var number: ObservableField<String> = ObservableField()
    var code: ObservableField<String> = ObservableField()
    val otp1 = ObservableField<String>()
    val otp2 = ObservableField<String>()
    val otp3 = ObservableField<String>()
    val otp4 = ObservableField<String>()
    val otp5 = ObservableField<String>()
    val otp6 = ObservableField<String>()
    val resendOtp = ObservableField<String>()
    /**
     * Holds every enqueued call so OnDestroy can cancel them all. The list grows with each request
     * and is emptied only there.
     */
    private val mCallList: ArrayList<Call<*>> = ArrayList()
    /**
     * Must be an Activity, because getOTP casts it when hiding the keyboard.
     */
    var context: Context = context
    private lateinit var otpParser: LoginOTPMODEL
    /**
     * Sent unchanged to observers when text is typed, so whoever sets it decides which field the
     * observer acts on.
     */
    var whoHasFocus: Int = 0
    /**
     * Created on the first successful 20107 reply and restarted on later ones rather than
     * recreated.
     */
    lateinit var countDownTimer: CountDownTimer
    /**
     * Enabled state of the action button, recomputed by getButtonVisibility and cleared after an
     * OTP is sent.
     */
    var isEnable: ObservableBoolean = ObservableBoolean(true)
    private var mResourceProvider: ResourceProvider = CommunityApplication.instance.resourceProvider
    /**
     * RetrofitApi Call For Service Call
     */
    private val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))

    /**
     * Make Instances Null After the View is Distroyed
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun OnDestroy() {
        if (SMSOtpReceiver.mListener != null) {
            SMSOtpReceiver.mListener = null
        }
        // The timer exists only after an OTP was sent, hence the isInitialized check before
        // cancelling.
        if (this::countDownTimer.isInitialized) countDownTimer.cancel()
        for (call in mCallList) call.cancel()
        mCallList.clear()
    }

    /**
     * Method which describes when text is changed
     */
    fun afterTextChange(editable: Editable) {
        // Button state is rechecked on every edit, but observers are notified only when the field
        // is non-empty, such as after a digit is typed.
        getButtonVisibility()
        if (editable.length != 0) {
            setChanged()
            notifyObservers(whoHasFocus)
        }
    }

    /**
     * Method to Validate the ButtonVisibility
     */
    fun getButtonVisibility() {
        // The title string decides the stage. In the first stage the button stays enabled and all
        // six digit fields are reset. In the second stage it is enabled only when every field
        // passes validate.
        if (title.get().toString() == mResourceProvider.getString(R.string.otp_title)) {
            isEnable.set(true)
            if ("" !==otp1.get())
                otp1.set("")
            if ("" !==otp2.get())
                otp2.set("")
            if ("" !==otp3.get())
                otp3.set("")
            if ("" !==otp4.get())
                otp4.set("")
            if ("" !==otp5.get())
                otp5.set("")
            if ("" !==otp6.get())
                otp6.set("")

        } else if (validate(otp1.get().toString()!!) && validate(otp2.get().toString()!!) &&
                validate(otp3.get().toString()!!) && validate(otp4.get().toString()!!)
                && validate(otp5.get().toString()!!) && validate(otp6.get().toString()!!)) {
            isEnable.set(true)
        } else {
            isEnable.set(false)
        }
    }

    /**
     * Method Validate Data is Not Empty and Not the Text "null"
     */
    fun validate(value: String): Boolean {
        // Example: "  " and "NULL" return false, while "5" returns true.
        return (value.trim().isNotEmpty() && !value.equals("null", true))
    }

    /**
     * Method is Used for The Getting validate with API Call
     */
    fun getOTP() {
        if (validate(code.get().toString()!!)) {
            if (validate(number.get().toString()!!)) {
                CommonUtilities.getInstance().hideSoftKeyboard(context as Activity)
                CommonUtilities.getInstance().showProgressDialog(context, mResourceProvider.getString(R.string.pleaseWait))
                val mRequestValues: ArrayList<String> = ArrayList()
                // Strips the plus sign, so "+44" is sent as "44", ahead of the number and two
                // constants.
                mRequestValues.add(code.get().toString().replace("+", ""))
                mRequestValues.add(number.get().toString())
                mRequestValues.add(Constants.SHARED_PREF_FILE_NAME_FIRST)
                mRequestValues.add(Constants.MIDLIKE)
                // The value 20107 serves as the parameter set, the URL id and the callback request
                // code.
                val parameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(mRequestValues, 20107)
                val mService = RetroApiCall.getOTP(UrlGenerator.getRetrofitRequestUrlForPost(20107), parameters)
                mCallList.add(mService)
                // Passing this routes the reply to onReceiveResult, where 20107 is handled.
                RetrofitConnect.getInstance().AddToEnqueue(mService, this, 20107)
            } else {
                CommonUtilities.getInstance().hideSoftKeyboard(context as Activity)
                CommonUtilities.getInstance().displayToastMessage("Enter Registered Mobile Number.", context)
            }

        } else {
            CommonUtilities.getInstance().hideSoftKeyboard(context as Activity)
            CommonUtilities.getInstance().displayToastMessage("Select Country Code", context)

        }
    }

    /**
     * Method handles Click action
     */
    fun onClick(view: View) {
        setChanged()
        notifyObservers(view)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        title.set(mResourceProvider.getString(R.string.otp_title))
        subTitle.set(mResourceProvider.getString(R.string.otp_sub_title))
        getButtonVisibility()
    }

    /**
     * Method to handle action when focus is changed on Text
     */
    fun onFoucusChanged(view: View) {
        setChanged()
        notifyObservers(view)
    }

    /**
     * Method Called when the Message Received
     */
    override fun onMessageReceived() {
        try {
            if (!Constants.SMS_OTP.isEmpty()) {
            }
        } catch (exp: Exception) {
            exp.message
        }
    }

    /**
     * Method provides error callback
     */
    override fun onReceiveError(requestCode: Int, error: String) {
        // Only the progress dialog is dismissed, and observers hear nothing about the failure.
        CommonUtilities.getInstance().cancelProgressDialog(context)
    }

    /**
     * Method provides callback on Success of the API Call
     */
    override fun onReceiveResult(requestCode: Int, response: Response<*>) {
        CommonUtilities.getInstance().cancelProgressDialog(context)
        // 20106 hands the raw response to observers. Any other code only dismisses the dialog.
        when (requestCode) {
            20106 -> {
                setChanged()
                notifyObservers(response)
            }
            20107 -> {
                // The cast throws if the converter returns null or another type, and nothing in
                // this method catches it.
                otpParser = RetrofitConnect.getInstance().dataConvertor(response, LoginOTPMODEL::class.java) as LoginOTPMODEL
                // RESPONSECODE is compared as the string "200". On any other value ERRORDESC is
                // shown as a toast and the stage does not change.
                if (otpParser.RESPONSECODE.equals("200")) {
                    title.set(mResourceProvider.getString(R.string.otp_title1))
                    subTitle.set(mResourceProvider.getString(R.string.otp_sub_title1))
                    isEnable.set(false)
                    CommonUtilities.getInstance().displayToastMessage(mResourceProvider.getString(R.string.otpsent), context)
                    // Example: timer(30000, 1000) ticks about once a second and finishes after 30
                    // seconds.
                    if (this::countDownTimer.isInitialized) countDownTimer.start() else countDownTimer = timer(30000, 1000).start()
                } else {
                    CommonUtilities.getInstance().displayToastMessage(otpParser.ERRORDESC, context)
                }
            }
        }
    }

    /**
     * Method to Show the resend OTP Message
     */
    fun setSpannableTextToTextView(view: TextView) {
        val textToSpan = mResourceProvider.getString(R.string.otp_resend)
        val spannableString = SpannableString(textToSpan)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                getOTP()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // Only the text from index 19 to the end is clickable and calls getOTP, so the string must
        // be longer than 19 characters or setSpan throws.
        spannableString.setSpan(clickableSpan, 19, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannableString
        // LinkMovementMethod is what delivers taps to the ClickableSpan. Without it the resend
        // text would not respond.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.isClickable = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setLinkTextColor(mResourceProvider.getColor(R.color.list_background_pressed))
        } else {
            view.setLinkTextColor(mResourceProvider.getColor(R.color.list_background_pressed))
        }

    }

    /**
     * Method that Executes The Time Interval to Validate Action
     */
    private fun timer(whenFinished: Long, tick: Long): CountDownTimer {
        // Ticks publish the remaining whole seconds, truncated, so 29500 ms shows as 29. Finishing
        // tells observers to offer a resend.
        return object : CountDownTimer(whenFinished, tick) {
            override fun onFinish() {
                setChanged()
                notifyObservers("resend_otp")
            }

            override fun onTick(millisUntilFinished: Long) {
                val spin = "Didn't get the OTP? Resend OTP in " + TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + " seconds"
                resendOtp.set(spin)
            }
        }
    }

    /**
     * Method to Verify the OTP
     */
    fun verfyOTP() {
        try {
            // ENCRYPTMOBILE is stored under "mobkey" before the request is sent. If no 20107 reply
            // was parsed, otpParser is uninitialized and the catch below logs it.
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "mobkey", otpParser.ENCRYPTMOBILE)
            val mRequestValues: ArrayList<String?> = ArrayList()
            // Joins the six fields in order, so "1" through "6" give "123456".
            mRequestValues.add(otp1.get().toString().plus(otp2.get()).plus(otp3.get()).plus(otp4.get()).plus(otp5.get()).plus(otp6.get()))
            mRequestValues.add(otpParser.ENCRYPTMOBILE)
            mRequestValues.add(otpParser.INACTIVE)
            val mService = RetroApiCall.getLogin(UrlGenerator.getRetrofitRequestUrlForPost(20106), WebServiceUrlParameters.getInstance().getRetroFitParameters(mRequestValues, 20106))
            mCallList.add(mService)
            RetrofitConnect.getInstance().AddToEnqueue(mService, this, 20106)
            // The progress dialog is shown after the call is queued and dismissed in either
            // callback.
            CommonUtilities.getInstance().showProgressDialog(context, mResourceProvider.getString(R.string.otp_verify_txt))
        } catch (exp: Exception) {
            ExceptionTrack.getInstance().TrackLog(exp)
        }
    }
}
