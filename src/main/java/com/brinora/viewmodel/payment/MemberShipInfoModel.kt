/*
 * Loads the member's membership details, renders the auto-renew note as tappable text, and
 * forwards taps and results to observers through java.util.Observable. callMembershipAPI runs on
 * the owner's ON_CREATE event. callAutoRenewAPI sends another request to the same endpoint with
 * code 2045 and sets apiCheck, so its reply is followed by an "ARAPICALL" notification.
 * onReceiveResult stores the parsed MemberShipDetailModel and publishes it. Taps on underlined
 * parts of the note send "ARONOFF", and clickActions sends "HIGHERPACKUPGRADE".
 */
package com.brinora.viewmodel.payment

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.MemberShipDetailModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.ArrayList
import java.util.Observable

import retrofit2.Response

class MemberShipInfoModel : Observable(), ApiRequestListener, LifecycleObserver {

    private var mListener: MemberShipInfoModel = this
    private var RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000)) // Create Retrofit
    /**
     * This is set only by a successful conversion in onReceiveResult, and reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var memberInfoModel: MemberShipDetailModel
    /**
     * It is read when a 2045 reply arrives: true after callAutoRenewAPI, false after
     * callMembershipAPI.
     */
    private var apiCheck: Boolean = false
    override fun onReceiveError(i: Int, error: String?) {
        // The request code i is ignored, and every failure is reported as 9999 with
        // common_error_msg.
        setChanged()
        notifyObservers(ErrorHandler(9999, R.string.common_error_msg))
    }

    override fun onReceiveResult(integer: Int, response: Response<*>) {
        // Replies with any other code are dropped without notifying observers.
        if (integer == 2045) {
            memberInfoModel =
                (RetrofitConnect.getInstance()
                    .dataConvertor(response, MemberShipDetailModel::class.java))
            if (memberInfoModel.RESPONSECODE.equals("200")) {
                setChanged()
                notifyObservers(memberInfoModel)
                // The details are published first, so observers already hold the refreshed model
                // when "ARAPICALL" follows an auto-renew request.
                if (apiCheck) {
                    setChanged()
                    notifyObservers("ARAPICALL")
                }
            } else {
                setChanged()
                notifyObservers(ErrorHandler(9999, R.string.common_error_msg))
            }

        }

    }

    /**
     * The underline span stays in place, so the text keeps its underline. The ClickableSpan, added
     * with the same start, end and flags, makes that range tappable.
     */
    private fun makeLinkClickable(
        strBuilder: SpannableStringBuilder,
        span: UnderlineSpan
    ) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                setChanged()
                notifyObservers("ARONOFF")
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
    }

    fun setNoteInfo(context: Context, notView: TextView, memberInfoModel: MemberShipDetailModel) {
        val text1: CharSequence
        val membershipDetailModel = memberInfoModel
        // Both MEMBERSHIPDETAILS and AUTORENEW must be non-null, or !! throws. AUTORENEW 1 selects
        // the membership_on text filled with the expiry date, and any other value selects the
        // membership_off text.
        if (membershipDetailModel.MEMBERSHIPDETAILS!!.AUTORENEW!! == 1) {
            val text = String.format(
                context.resources.getString(R.string.membership_on),
               memberInfoModel.MEMBERSHIPDETAILS!!.MEMBERSHIPEXPIREON)
            // Html.fromHtml with a mode flag exists from API 24 (N), and older devices use the
            // single-argument form.
            text1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            else
                Html.fromHtml(text)
        } else {
            val text: String = String.format(
                context.resources.getString(R.string.membership_off)
            )
            text1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            else
                Html.fromHtml(text)
        }

        val sb = SpannableStringBuilder(text1)
        // Underline spans come from underline markup in the string resource. For example, a text
        // with one underlined phrase gets exactly one clickable range.
        val spans = sb.getSpans(0, text1.length, UnderlineSpan::class.java)
        for (span in spans) {
            makeLinkClickable(
                sb,
                span
            )
        }
        notView.setText(sb)
        // LinkMovementMethod is required for ClickableSpan to receive taps. Without it the spans
        // still render, but onClick never runs.
        notView.movementMethod = LinkMovementMethod.getInstance()
        notView.isClickable = true
        notView.textSize = 15f
        // This colour is applied to the text of the clickable spans.
        notView.setLinkTextColor(
            ContextCompat.getColor(
                context,
                R.color.list_background_pressed
            )
        )
    }

    /**
     * view is not used, so every caller gets the same notification.
     */
    fun clickActions(view: View) {
        setChanged()
        notifyObservers("HIGHERPACKUPGRADE")
    }

    /**
     * Runs when the observed lifecycle owner reaches ON_CREATE, once the owner has registered this
     * object as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun callMembershipAPI() {

        if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())) {
            apiCheck = false
            val param = ArrayList<String>()
            param.add(Constants.MATRIID)
            // The second parameter here is the literal "false", whereas callAutoRenewAPI sends the
            // expiry time in the same position.
            param.add("false")
            val call = RetroApiCall.getMemberShipDetails(
                UrlGenerator.getRetrofitRequestUrlForPost(2045),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(
                    param,
                    2045
                )
            )
            RetrofitConnect.getInstance().AddToEnqueue(
                call,
                mListener,
                2045
            )
        } else {
            setChanged()
            notifyObservers(ErrorHandler(9999, R.string.network_msg))
        }
    }

    fun callAutoRenewAPI(expTime: Int?) {
        if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())) {
            apiCheck = true
            val param = ArrayList<String>()
            param.add(Constants.MATRIID)
            // A null expTime becomes the string "null", since toString on a nullable Int does not
            // throw.
            param.add(expTime.toString())
            val call = RetroApiCall.getMemberShipDetails(
                UrlGenerator.getRetrofitRequestUrlForPost(2045),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(
                    param,
                    2045
                )
            )
            RetrofitConnect.getInstance().AddToEnqueue(
                call,
                mListener,
                2045
            )
        } else {
            setChanged()
            // Using 9998 rather than 9999 lets observers tell an offline auto-renew attempt from
            // an offline details load.
            notifyObservers(ErrorHandler(9998, R.string.network_msg))
        }
    }

}
