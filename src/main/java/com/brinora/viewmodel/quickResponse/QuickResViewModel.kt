/*
 * Loads the quick-response cards (20025) and sends answers to them: accept and decline use service
 * 306, and deleting a card from the inbox uses service 20. Answers are counted in answering, and
 * answered() counts down as replies or errors come in. A card list asked for while answers are
 * pending is held in waitingPage and sent when the count reaches zero. This keeps a card the
 * server has not yet processed from coming back. Observers receive the parsed cards, an action
 * name or an ErrorHandler.
 */
package com.brinora.viewmodel.quickResponse

import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.data.model.CommunicationModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.Observable

import retrofit2.Response

/**
 * The quick-response cards: the pending interests and messages received (20025), and the answer to
 * one of them: accept (306, flag 2), decline (306, flag 3) or, for a member no longer shown, delete
 * it from the inbox (20). Its observers get the CommunicationModel of the cards, the name of an
 * action that went through ("eiAcceptSucess", "eiDecline", "pmDecline") or an ErrorHandler.
 */
class QuickResViewModel : Observable(), ApiRequestListener {

    private val RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))
    /**
     * Chosen in declineProfile and reported when a decline succeeds.
     */
    private var declineAction = "eiDecline"
    private var answering = 0 // answers to cards (306, 20) the server has not confirmed yet
    private var waitingPage: String? = null // the cards asked for meanwhile, listed once those are in

    fun quickResponseApi(page: String) {
        // Only the latest page asked for is kept; a second request while waiting replaces the
        // first.
        if (answering > 0) { // listed now, the server could still show the card just answered
            waitingPage = page
            return
        }
        try {
            val parameters = ArrayList<String>()
            parameters.add(Constants.MATRIID)
            parameters.add(Constants.USER_GENDER)
            // Page and QR_LIMIT select the slice; the remaining values are fixed filter and sort
            // settings for the service.
            parameters.add(page)
            parameters.add(Constants.QR_LIMIT.toString())
            parameters.add("RMPENDING")
            parameters.add("1,2")
            parameters.add("Date_Received DESC")
            parameters.add("1")
            val call = RetroApiCall.getCommunicationProfiles(UrlGenerator.getRetrofitRequestUrlForPost(20025),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 20025))
            RetrofitConnect.getInstance().AddToEnqueue(call, this, 20025)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    fun acceptProfile(profile: CommunicationModel.PROFILEDETAIL) {
        respond(profile, "2", 306)
    }

    fun declineProfile(profile: CommunicationModel.PROFILEDETAIL) {
        declineAction = if (profile.COMMUNICATION.MSG_TYPE.equals("1", true)) "pmDecline" else "eiDecline"
        // Uses service 306 with flag "3", but request code 3060, so the callback can tell a
        // decline from an accept.
        respond(profile, "3", 3060)
    }

    fun deletedProfile(profile: CommunicationModel.PROFILEDETAIL) {
        try {
            val parameters = ArrayList<String>()
            parameters.add(Constants.MATRIID)
            parameters.add(Constants.COMMUNITYID)
            parameters.add("1")
            parameters.add(profile.COMMUNICATION.MSGID)
            val call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 20))
            // A successful reply to request 20 notifies nothing; it only releases a waiting card
            // list through answered().
            RetrofitConnect.getInstance().AddToEnqueue(call, this, 20)
            // Counted only after the enqueue succeeds, so a failed build never blocks the list.
            answering++
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    private fun respond(profile: CommunicationModel.PROFILEDETAIL, flag: String, requestCode: Int) {
        try {
            val parameters = ArrayList<String>()
            parameters.add(Constants.MATRIID)
            parameters.add(profile.MATRIID)
            parameters.add(flag)
            parameters.add(profile.COMMUNICATION.MSGID)
            parameters.add(Constants.PUBLISHSTATUS)
            val call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(306),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 306))
            RetrofitConnect.getInstance().AddToEnqueue(call, this, requestCode)
            answering++
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /** An answer to a card is in: once none is left, the cards asked for meanwhile are listed. */
    private fun answered(requestCode: Int) {
        // Card-list replies never touch the count. For example, with one pending accept and
        // waitingPage "2", the accept's reply brings the count from 1 to 0 and requests page "2".
        if (requestCode != 20025 && --answering == 0 && waitingPage != null) {
            val page = waitingPage!!
            waitingPage = null
            quickResponseApi(page)
        }
    }

    override fun onReceiveResult(requestCode: Int, response: Response<*>) {
        // Runs before parsing, so a waiting list request still goes out if the parse throws.
        answered(requestCode)
        try {
            when (requestCode) {
                20025 -> {
                    setChanged()
                    notifyObservers(RetrofitConnect.getInstance().dataConvertor(response, CommunicationModel::class.java))
                }
                306, 3060 -> {
                    val result = RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java)
                    setChanged()
                    if (result != null && result.RESPONSECODE.equals("200", true)) {
                        notifyObservers(if (requestCode == 306) "eiAcceptSucess" else declineAction)
                    } else {
                        // Carries the server's ERRORDESC, or the common error text when nothing
                        // could be parsed.
                        notifyObservers(ErrorHandler(requestCode, result?.ERRORDESC ?: R.string.common_error_msg))
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response)
        }
    }

    override fun onReceiveError(requestCode: Int, error: String?) {
        // A failed answer also counts as settled, so the waiting list is not held forever.
        answered(requestCode)
        setChanged()
        notifyObservers(ErrorHandler(requestCode, R.string.common_error_msg))
    }
}
