/*
 * Lets a user delete their account, either by typing their stored password or by requesting an OTP
 * and entering it. Clicks reach the dialog as observer updates from QuickTourViewModel and go to
 * the password, OTP-request or OTP-submit action. Each action builds a JSON body and hands it to
 * deleteAccount, which adds profile fields from the arguments and shared preferences and enqueues
 * request 552. onReceiveResult reads the shared generateOTPPassword flag to tell an OTP request
 * from a delete: on success it either shows the OTP layout with a three-minute timer, or dismisses
 * and calls the host's navigateToHome. The host activity must implement DeleteAccountListener, or
 * onAttach throws.
 */
package com.brinora.view.deleteaccount

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.CommonParser
import com.brinora.databinding.DeleteAccountDialogBinding
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.viewmodel.quicktour.QuickTourViewModel
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import java.util.Observable
import java.util.Observer

class DeleteAccountDailog : DialogFragment, ApiRequestListener, Observer {
    var jsonObject: JSONObject? = null
    /**
     * 3 * 60 * 1000 = 180000 ms, so the OTP window lasts three minutes; with the 1000 ms interval
     * below, onTick fires about once per second.
     */
    val startTime: Long = 3 * 60 * 1000
    var countDownTimer: CountDownTimer? = null
    val interval: Long = 1000
    /**
     * Rebuilt empty by each action; deleteAccount then appends Community_Id, UserMatriId and the
     * JSON string, in that order.
     */
    var nameValuePairs: ArrayList<String>?=null
    /**
     * Becomes true on the first onTick; countDownTimerCancel cancels the timer only when this is
     * true.
     */
    private var timerTickTick = false
    private var mBinding: DeleteAccountDialogBinding?=null
    var deleteAccountListener: DeleteAccountListener?= null
    var mActivity: Activity? = null
    /**
     * Set to true only by generateOtpPasswordAction and cleared on every response or error, so
     * onReceiveResult knows whether a 200 answers an OTP request or a delete.
     */
    private var generateOTPPassword = false
    val RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
    private var quickTourViewModel: QuickTourViewModel? = null
    private var mcontext: Context? = null
    /**
     * Every call enqueued by deleteAccount is appended here.
     */
    val mCallList = ArrayList<Call<*>>()
    /**
     * Passed to AddToEnqueue as the ApiRequestListener for request 552.
     */
    val mListener = this
    /**
     * These getters read the arguments bundle on each access, so they return null when the
     * no-argument constructor was used.
     */
    private val marriage: String? get() = arguments?.getString("marriage")
    private val marriageFixed: String? get() = arguments?.getString("marriageFixed")
    private val experience: String? get() = arguments?.getString("experience")
    private val siteName: String? get() = arguments?.getString("siteName")
    private val dataOfMarriage: String? get() = arguments?.getString("dataOfMarriage")
    interface DeleteAccountListener{
        fun navigateToHome();
    }

    /**
     * Leaves arguments unset, so all five deletion fields read as null.
     */
    constructor() : super()

    constructor(context: Context) : super() {
        this.mcontext = context
    }

    /**
     * Puts the deletion answers into arguments rather than fields, since the framework keeps a
     * fragment's arguments when it recreates the fragment.
     */
    @SuppressLint("ValidFragment")
    constructor(context: Context, marriage: String, marriageFixed: String, experience: String
                , siteName: String, dataOfMarriage: String) : super() {
        this.mcontext = context
        arguments = Bundle().apply {
            putString("marriage", marriage)
            putString("marriageFixed", marriageFixed)
            putString("experience", experience)
            putString("siteName", siteName)
            putString("dataOfMarriage", dataOfMarriage)
        }
    }



    /**
     * Rejects any host that does not implement DeleteAccountListener, and replaces any context
     * given to a constructor with the attached one.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context !is DeleteAccountListener)
            throw ClassCastException(context.toString()+" must implemenet deleteAccountListener");
        deleteAccountListener = context;
        mcontext = context

    }

    /**
     * Relies on mcontext having been set by a constructor or onAttach. The binding, the view model
     * and the observer are set up only when the window exists; otherwise mBinding stays null and
     * later clicks would fail.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(mcontext!!)
        if (dialog.window != null) {
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.delete_account_dialog, null,false)
            dialog.setContentView(mBinding!!.root)
            mActivity = activity
            // A new view model is made for each dialog; registering this fragment as its observer
            // is what routes button clicks into update.
            quickTourViewModel = QuickTourViewModel()
            mBinding!!.viewModel = quickTourViewModel
            quickTourViewModel!!.addObserver(this)
            dialog.show()
            dialog.setCanceledOnTouchOutside(false)
        }
        // Consumes the back key: the timer is cancelled and the dialog dismissed, and returning
        // true stops the default back handling.
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                countDownTimerCancel()
                return@OnKeyListener true
            }
            false
        })
        return dialog
    }

    /**
     * Branches on RESPONSECODE; whatever the branch or any exception, the finally block removes
     * the progress dialog.
     */
    override fun onReceiveResult(requestCode: Int, result: Response<*>) {
        try {
            val response = RetrofitConnect.getInstance().dataConvertor(result, CommonParser::class.java)
            if (response.RESPONSECODE.equals("200", ignoreCase = true)) {
                // A 200 with the flag set means the OTP was sent: the password controls are
                // hidden, the OTP entry layout is shown and a fresh 180000 ms timer starts.
                if (generateOTPPassword) {
                    generateOTPPassword = false
                    mBinding!!.timerTextView.visibility = View.VISIBLE
                    mBinding!!.timerTextView.text = resources.getString(R.string.otpvisibile)
                    mBinding!!.timerTextView.setTextColor(resources.getColor(R.color.colorPrimary))
                    countDownTimer = MyCountDownTimer(startTime, interval)
                    countDownTimer!!.start()
                    mBinding!!.enterpasswordTextView.text=mcontext!!.resources.getString(R.string.otpsent)
                    mBinding!!.orTextView.visibility = View.GONE
                    mBinding!!.generateOtpPasswordTextView.visibility = View.GONE
                    mBinding!!.passwordEditText.visibility = View.GONE
                    mBinding!!.buttonsLayoutCancelButton.visibility = View.GONE
                    mBinding!!.buttonsLayoutDeleteButton.visibility = View.GONE
                    mBinding!!.enterOtpPasswordTextView.visibility = View.VISIBLE
                    mBinding!!.otpLayout.visibility = View.VISIBLE
                } else{
                    // A 200 without the flag means the deletion succeeded, so the dialog closes
                    // before the host is told to go home; any exception here is ignored.
                    try {
                        dismiss()
                        deleteAccountListener!!.navigateToHome()
                    } catch (exp: Exception) {
                    }
                }
            } else if (response.RESPONSECODE.equals("751", ignoreCase = true)) {
                generateOTPPassword = false
                countDownTimer = MyCountDownTimer(startTime, interval)
                countDownTimer!!.start()
                mBinding!!.timerTextView.visibility = View.VISIBLE
                mBinding!!.timerTextView.text = resources.getString(R.string.otpalreadysent)
                mBinding!!.timerTextView.setTextColor(resources.getColor(R.color.red))
                mBinding!!.orTextView.visibility = View.GONE
                mBinding!!.generateOtpPasswordTextView.visibility = View.GONE
                mBinding!!.passwordEditText.visibility = View.GONE
                mBinding!!.buttonsLayoutCancelButton.visibility = View.GONE
                mBinding!!.buttonsLayoutDeleteButton.visibility = View.GONE
                mBinding!!.enterOtpPasswordTextView.visibility = View.VISIBLE
                mBinding!!.otpLayout.visibility = View.VISIBLE

            } else if (response.RESPONSECODE.equals("626", ignoreCase = true)) {
                generateOTPPassword = false
                CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.memcache_error), this@DeleteAccountDailog.activity)
            } else if (response.RESPONSECODE.equals("744", ignoreCase = true)) {
                generateOTPPassword = false
                CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.error_744), this@DeleteAccountDailog.activity)
            } else if (response.RESPONSECODE.equals("745", ignoreCase = true)) {
                generateOTPPassword = false
                CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.error_745), this@DeleteAccountDailog.activity)
            } else {
                generateOTPPassword = false
                CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.vp_commom_error_600), this@DeleteAccountDailog.activity)
            }
        } catch (e: Exception) {
            // Any failure, including a failed conversion of the response, is reported with the
            // request code as a string.
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, result)
        } finally {
            CommonUtilities.getInstance().cancelProgressDialog(this@DeleteAccountDailog.activity)
        }
    }

    /**
     * Clearing the flag here keeps a later successful response from being taken as an OTP request.
     */
    override fun onReceiveError(requestCode: Int, commonErrorMessage: String) {
        generateOTPPassword = false
        CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.vp_commom_error_600), this@DeleteAccountDailog.activity)
        CommonUtilities.getInstance().cancelProgressDialog(this@DeleteAccountDailog.activity)
    }

    /**
     * Requests an OTP: SendSms is "1" and both OTPVerification and Password are empty; the typed
     * password is cleared first.
     */
    fun generateOtpPasswordAction() {
        if (CommonUtilities.getInstance().isNetAvailable(activity)) {
            try {
                generateOTPPassword = true
                mBinding!!.passwordEditText.setText("")
                CommonUtilities.getInstance().showProgressDialog(activity, mcontext!!.resources.getString(R.string.generatingotp))
                nameValuePairs = ArrayList()
                jsonObject = JSONObject()
                jsonObject!!.put("SendSms", "1")
                jsonObject!!.put("OTPVerification", "")
                jsonObject!!.put("Password", "")
                deleteAccount()
            } catch (e: JSONException) {
                ExceptionTrack.getInstance().TrackLog(e)
            }

        } else {
            CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.network_msg), activity)
        }
    }

    /**
     * Submits the typed OTP with SendSms "0"; an empty field only shows a toast and sends nothing.
     */
    fun deleteClickAction() {
        if (CommonUtilities.getInstance().isNetAvailable(activity)) {
            try {
                val password = mBinding!!.otpPasswordEditText.text.toString().trim()
                if (password.isEmpty()) {
                    CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.enterotppassword), activity)
                    return
                }
                CommonUtilities.getInstance().showProgressDialog(activity, mcontext!!.resources.getString(R.string.deletingprofile))
                nameValuePairs = ArrayList()
                jsonObject = JSONObject()
                jsonObject!!.put("SendSms", "0")
                jsonObject!!.put("OTPVerification", password)
                jsonObject!!.put("Password", "")
                deleteAccount()
                // Clears the password field after the request is queued.
                mBinding!!.passwordEditText.setText("")
            } catch (e: JSONException) {
                ExceptionTrack.getInstance().TrackLog(e)
            }

        } else {
            CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.network_msg), activity)
        }
    }

    /**
     * Needs jsonObject and nameValuePairs already set by the calling action, or the non-null
     * assertions throw. Profile_Status and Deleted_Reason are always put, and with the org.json
     * API a null value removes the key. The three optional fields are added only when non-empty.
     */
    private fun deleteAccount() {
        try {

            jsonObject!!.put("MatriId", SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "UserMatriId"))
            jsonObject!!.put("Profile_Status", marriage)
            jsonObject!!.put("Deleted_Reason", marriageFixed)
            if(!dataOfMarriage.isNullOrEmpty()) {
                jsonObject!!.put("Date_occasion", dataOfMarriage)
            }
            if (!experience.isNullOrEmpty()) {
                jsonObject!!.put("Comments", experience)
            }
            if (!siteName.isNullOrEmpty()) {
                jsonObject!!.put("Deleted_Comments", siteName)
            }
            nameValuePairs!!.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "Community_Id"))
            nameValuePairs!!.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "UserMatriId"))
            nameValuePairs!!.add(jsonObject!!.toString())
            // Request id 552 picks both the URL and the parameter layout.
            val call: Call<CommonParser> = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(552), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs,552))
            mCallList.add(call)
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 552)
        } catch (e: JSONException) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    /**
     * Dispatches on the clicked view's id; data that is not a View, or an id not listed, is
     * ignored.
     */
    override fun update(arg0: Observable?, data: Any?) {
        if (data is View) {
            when (data.getId()) {
                R.id.cancel_textView -> countDownTimerCancel()
                R.id.generate_otp_password_textView -> generateOtpPasswordAction()
                R.id.otp_layout_delete_button -> deleteClickAction()
                R.id.buttons_layout_cancel_button -> countDownTimerCancel()
                R.id.buttons_layout_delete_button -> buttonsLayoutdeleteClickAction()
            }
        }
    }

    /**
     * Shared by both cancel buttons and the back key. The timer is cancelled only after it has
     * ticked, the flag is reset for the next show, and the dialog is closed.
     */
    fun countDownTimerCancel() {
        if (timerTickTick) {
            countDownTimer!!.cancel()
        }
        timerTickTick = false
        hideKeyBoard()
        this@DeleteAccountDailog.dismiss()

    }

    /**
     * Requires the dialog to exist, since dialog is asserted non-null.
     */
    private fun hideKeyBoard() {
        if (dialog!!.window != null) {
            dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }


    /**
     * An inner class so the timer can change the binding and the OTP flag of this dialog.
     */
    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            timerTickTick = true
        }

        /**
         * After the three minutes run out, the "not yet received" text and the resend link
         * reappear and the timer text is hidden. Tapping the link calls generateOtpPasswordAction
         * again through the generate_otp_password_textView id.
         */
        override fun onFinish() {
            generateOTPPassword = false
            mBinding!!.orTextView.visibility = View.VISIBLE
            mBinding!!.generateOtpPasswordTextView.visibility = View.VISIBLE
            mBinding!!.orTextView.text = mcontext!!.resources.getString(R.string.notyetreceived)
            mBinding!!.generateOtpPasswordTextView.text = mcontext!!.resources.getString(R.string.resendotp)
            mBinding!!.timerTextView.visibility = View.GONE
        }
    }


    /**
     * Compares the typed password with the UserPassword stored in shared preferences before any
     * request; on a mismatch only a toast is shown and nothing is sent.
     */
    fun buttonsLayoutdeleteClickAction() {
        if (CommonUtilities.getInstance().isNetAvailable(activity)) {
            val password = mBinding!!.passwordEditText.text.toString().trim()
            if (password.isEmpty())
                CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.enterpassword), activity)
            else {
                val StoredPassword = SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "UserPassword")
                if (StoredPassword == password) {
                    try {
                        CommonUtilities.getInstance().showProgressDialog(activity, mcontext!!.resources.getString(R.string.deletingprofile))
                        nameValuePairs = ArrayList()
                        jsonObject = JSONObject()
                        jsonObject!!.put("SendSms", "")
                        jsonObject!!.put("OTPVerification", "")
                        // Sends the password with SendSms and OTPVerification empty, which marks
                        // this as a password deletion rather than an OTP one.
                        jsonObject!!.put("Password", mBinding!!.passwordEditText.text.toString().trim())
                        deleteAccount()

                    } catch (e: JSONException) {
                        ExceptionTrack.getInstance().TrackLog(e)
                    }

                } else {
                    CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.invalid_password), activity)
                }
            }
        } else {
            CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.network_msg), activity)
        }
    }
}
