/*
 * Builds the forgot-password screen and drives it as a java.util.Observer of a MultiLoginViewModel
 * that it creates, binds to the layout and registers with in onCreateView. The view model pushes
 * objects back through update, which branches on their runtime type. An ErrorHandler becomes a
 * toast, a View is a click routed by its id, and a CommonParser is the reply to the reset request.
 * Submitting checks the email and the network, shows a progress dialog and calls
 * callForgotPasswordAPI, and the next notification of any type cancels that dialog. onDestroyView
 * unregisters the fragment so later notifications no longer reach it.
 */
package com.brinora.view.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brinora.R
import com.brinora.data.model.CommonParser
import com.brinora.databinding.ForgotpasswordBinding
import com.brinora.helpers.Validations
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.login.MultiLoginViewModel
import java.util.Observable
import java.util.Observer

class ForgotPasswordFragment : Fragment(), Observer {

    lateinit var databinding: ForgotpasswordBinding
    /**
     * Created anew for each view in onCreateView; onDestroyView checks isInitialized because the
     * try block can throw before this is assigned.
     */
    lateinit var multiLoginViewModel: MultiLoginViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            databinding = DataBindingUtil.inflate(inflater, R.layout.forgotpassword, container, false)

            // this line performs keyboard handling of activity
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)



            // context!! throws when the fragment is not attached; any exception from this block is
            // logged by the catch below, and the method still returns the binding root.
            context!!.let {
                multiLoginViewModel = MultiLoginViewModel(it)
                databinding.viewmodel = multiLoginViewModel
                multiLoginViewModel.addObserver(this@ForgotPasswordFragment)

                // Non-global builds set the title to the app name and pick its color by
                // Constants.APP_TYPE; an APP_TYPE not listed keeps the layout's color.
                if (!CommonUtilities.getInstance().isGlobalApp)
                {
                    databinding.tvTitle.text =  resources.getString(R.string.app_name);
                    if(Constants.APP_TYPE=="101") databinding.tvTitle.setTextColor(Color.parseColor("#25844F"))
                    else if(Constants.APP_TYPE=="102") databinding.tvTitle.setTextColor(Color.parseColor("#A33637"))
                    else if(Constants.APP_TYPE=="103") databinding.tvTitle.setTextColor(Color.parseColor("#10654D"))
                    else if(Constants.APP_TYPE=="2054") {
                        // The first piece of the split marks where the second color begins. For
                        // example, a name "FooBar" split on "Bar" gives a first piece "Foo" of
                        // length 3, so characters 0 to 2 get the first color and 3 to 5 the
                        // second.
                        val colorsplit=resources.getString(R.string.app_name).split(Constants.PrefixAppName);
                        val colorComboPrefixnamee: Spannable = SpannableString(resources.getString(R.string.app_name))
                        // Span end is exclusive, so this covers exactly the characters of the
                        // first split piece.
                        colorComboPrefixnamee.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.colorPrimary
                                )
                            ),
                            0,
                            colorsplit.get(0).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Starts where the first span ends and runs to the end of the full name,
                        // so the two colors never overlap.
                        colorComboPrefixnamee.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.colorAccentNew
                                )
                            ),
                            colorsplit.get(0).length,
                            resources.getString(R.string.app_name).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        databinding.tvTitle.setText(colorComboPrefixnamee)
                    }
                }
                else
                {
                    // Global builds always use the same two-color split, with the forgot_yellow
                    // and forgot_red colors in place of the primary and accent ones.
                    val colorsplit=resources.getString(R.string.app_name).split(Constants.PrefixAppName);
                    val colorComboPrefixnamee: Spannable = SpannableString(resources.getString(R.string.app_name))
                    colorComboPrefixnamee.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context!!,
                                R.color.forgot_yellow_color
                            )
                        ),
                        0,
                        colorsplit.get(0).length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    colorComboPrefixnamee.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context!!,
                                R.color.forgot_red_color
                            )
                        ),
                        colorsplit.get(0).length,
                        resources.getString(R.string.app_name).length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    databinding.tvTitle.setText(colorComboPrefixnamee)
                }

                // Both the input layout and its text field get the same font, loaded from the app
                // assets each time the view is created.
                databinding.txtForgotpwdLayout.setTypeface(Typeface.createFromAsset(activity!!.assets, "fonts/Montserrat-Light.otf"))
                databinding.txtForgotpwd.setTypeface(Typeface.createFromAsset(activity!!.assets, "fonts/Montserrat-Light.otf"))
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
        return databinding.root
    }

    override fun onResume() {
        super.onResume()
        // Opens the keyboard only while the email field is empty, so returning to the screen with
        // text already typed does not force it open.
        if (databinding.txtForgotpwd.text.toString().isEmpty())
            showSoftKeyboard(databinding.txtForgotpwd)
    }

    override fun onDestroyView() {
        if (::multiLoginViewModel.isInitialized)
            // Unregistering here stops update from touching databinding after this view is
            // destroyed.
            multiLoginViewModel.deleteObserver(this@ForgotPasswordFragment)
        super.onDestroyView()
    }

    fun showSoftKeyboard(view: View) {
        val imm = activity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested first because showSoftInput acts on the view that holds focus.
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }

    override fun update(observable: Observable?, data: Any?) {

        try {

            // Runs for every notification, clicks included, so the dialog shown on submit ends as
            // soon as the view model reports anything.
            CommonUtilities.getInstance().cancelProgressDialog(context)
            when (data) {
                is ErrorHandler -> {
                    // The error is either a literal message or an Int string resource id, which is
                    // looked up before showing.
                    if (data.error is String)
                        CommonUtilities.getInstance().displayToastMessage(data.error.toString(), context)
                    else
                        CommonUtilities.getInstance().displayToastMessage(context?.resources?.getString(data.error as Int), context)
                }

                is View -> {
                    // Clicks arrive as the clicked View itself, and its id selects the action.
                    when (data.getId()) {

                        R.id.btn_forgotpwd_submit -> {

                            var emailid = databinding.txtForgotpwd.text.toString()
                            // Whitespace-only input counts as empty; the field shows the error and
                            // the failure goes to the login tracking call with empty placeholders.
                            if (emailid.trim().isEmpty()) {
                                CommonUtilities.getInstance().setError(databinding.txtForgotpwdLayout, databinding.txtForgotpwd, context!!.resources.getString(R.string.emptyemailid), context)
                                CommonServiceCodes.getInstance().callLoginTrackAPI(resources.getString(R.string.LoginPage), resources.getString(R.string.ForgotPassword), resources.getString(R.string.ForgotPassword), "", "", "", "", context?.resources?.getString(R.string.emptyemailid), "")
                            } else {

                                // Clears any earlier empty-field error before the request is
                                // attempted.
                                CommonUtilities.getInstance().removeError(databinding.txtForgotpwdLayout, databinding.txtForgotpwd, context)
                                if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                                    CommonUtilities.getInstance().showProgressDialog(context, context!!.resources.getString(R.string.progressmsg))
                                    emailid = databinding.txtForgotpwd.text.toString()
                                    // The email is sent trimmed, so leading or trailing spaces
                                    // typed by the user are not part of the request.
                                    multiLoginViewModel.callForgotPasswordAPI(emailid.trim())
                                } else {
                                    // Without a network, no dialog is shown and no request is
                                    // made; only the toast appears.
                                    CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.network_msg), activity)
                                }
                            }
                        }

                        R.id.loginviaotp -> {
                            // Starts LoginViaOTP as a new activity; this fragment's activity stays
                            // on the back stack.
                            val voterFilterListIntent = Intent(activity, LoginViaOTP::class.java)
                            startActivity(voterFilterListIntent)
                        }
                    }
                }

                is CommonParser -> {
                    val status = data.RESPONSECODE
                    // Validations.pageValidation maps the RESPONSECODE to a message, and a
                    // case-insensitive match with error_success decides whether the reset worked.
                    val strErrorMessage = Validations.pageValidation(status, context!!)
                    if (strErrorMessage.equals(context!!.resources.getString(R.string.error_success), true)) {
                        // On success, the error_resetpwd string is shown instead of the mapped
                        // message.
                        CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.error_resetpwd), activity)
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(strErrorMessage, activity)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures in handling a notification are logged and not rethrown, so the observable's
            // notify call does not fail because of this fragment.
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }
}
