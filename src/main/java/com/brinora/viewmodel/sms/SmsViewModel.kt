/*
 * Holds the send-SMS screen's text, the characters left and the member's remaining SMS count as
 * data-binding fields. Each setter refreshes its bound view through notifyPropertyChanged. Sending
 * trims the text, refuses blank input and enqueues request 20097 with the sender, oppMatriId and
 * the text. Progress, errors and the server's parsed answer reach the screen as objects posted on
 * events, not through the binding.
 */
package com.brinora.viewmodel.sms

import androidx.databinding.BaseObservable
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.ProgressHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import retrofit2.Response
import java.util.Observable

/**
 * The SMS screen's model, bound to activity_sendsms: the text (smsContent, at most MAX_LENGTH
 * characters), the characters left (smsCountLeft) and the SMS the member may still send
 * (availMobCunt). Sending (request 20097 with the text) and its answer reach the screen through events.
 */
class SmsViewModel : BaseObservable(), ApiRequestListener {

    companion object {
        const val MAX_LENGTH = 160
    }

    /** What the screen observes: progress, errors and the server's answer. */
    class Events : Observable() {
        /**
         * setChanged is required, or Observable skips notifyObservers.
         */
        fun post(arg: Any) {
            setChanged()
            notifyObservers(arg)
        }
    }

    @JvmField var smsContent: String? = ""
    @JvmField var smsCountLeft: String? = MAX_LENGTH.toString()
    @JvmField var availMobCunt: String? = ""
    /**
     * The recipient's id; set it before onSendSMSClick.
     */
    var oppMatriId = ""
    val events = Events()
    var RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))

    fun setContent(content: String?) {
        smsContent = content
        notifyPropertyChanged(9)
        // Keeps the characters-left count in step with text set from code.
        onSMSTextChanged(content ?: "")
    }

    fun setAvailable(available: String?) {
        availMobCunt = available
        notifyPropertyChanged(1)
    }

    fun onSMSTextChanged(text: CharSequence) {
        // Not clamped. A 165-character text gives "-5"; the limit is enforced only if the view
        // limits input.
        smsCountLeft = (MAX_LENGTH - text.length).toString()
        notifyPropertyChanged(10)
    }

    fun onSendSMSClick() {
        try {
            // Leading and trailing spaces are dropped from the sent text, and a text of only
            // spaces counts as empty.
            val text = smsContent?.trim() ?: ""
            if (text.isEmpty()) {
                events.post(ErrorHandler(20097, R.string.ssi_enter_message))
                return
            }
            val call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20097),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(arrayListOf(Constants.MATRIID, oppMatriId, text), 20097))
            RetrofitConnect.getInstance().AddToEnqueue(call, this, 20097)
            // Posted after the enqueue, so a build failure in the try never shows the progress.
            events.post(ProgressHandler(true, R.string.progressmsg))
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun onReceiveResult(requestCode: Int, response: Response<*>?) {
        try {
            events.post(ProgressHandler(false, R.string.progressmsg))
            // The CommonParser is posted unchecked; the screen decides between success and error.
            events.post(RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java))
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response)
        }
    }

    override fun onReceiveError(requestCode: Int, error: String?) {
        events.post(ProgressHandler(false, R.string.progressmsg))
        // Every failure shows the network message, whatever the error string says.
        events.post(ErrorHandler(requestCode, R.string.network_msg))
    }
}
