/*
 * Fetches a paged SMS communication list and pushes each result to observers through
 * java.util.Observable. constructedParams builds the parameters and enqueues the call, passing its
 * from argument as the code the reply comes back under. onReceiveResult converts the body to
 * CommunicationModel and sends a map keyed smsList for 20098 or smsListScroll for 20099. Failures
 * reach observers as the string "error" or a map keyed error.
 */
package com.brinora.viewmodel.smsHistory

import androidx.lifecycle.LifecycleObserver

import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommunicationModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.ArrayList
import java.util.HashMap
import java.util.Observable

import retrofit2.Call
import retrofit2.Response

/**
 * SMS History View Model class has all SMS History API calls.
 */

class SMSHistoryViewModel : Observable(), ApiRequestListener, LifecycleObserver {

    /**
     * Every call enqueued by constructedParams is appended here, and this class never removes one.
     */
    @JvmField
    val mCallList = ArrayList<Call<*>>()
    @JvmField
    val RetroApiCall: ApiServices

    init {
        RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))
    }

    override fun onReceiveResult(requestCode: Int, response: Response<*>?) {
        // 20098: first page, 20099: next page on scroll
        if (requestCode == 20098 || requestCode == 20099) {
            // A null response is reported as a plain String, so observers must handle both String
            // and Map arguments.
            if (response != null) {
                val response = RetrofitConnect.getInstance()
                    .dataConvertor(response, CommunicationModel::class.java)
                val responseModel = HashMap<String, Any>()
                // Both branches wrap the same converted model, and only the key differs, which
                // lets observers tell a first page from a page appended on scroll.
                if (requestCode == 20098) {
                    responseModel["smsList"] = response
                    // Observable skips notifyObservers unless setChanged was called first.
                    setChanged()
                    notifyObservers(responseModel)
                } else if (requestCode == 20099) {
                    responseModel["smsListScroll"] = response
                    setChanged()
                    notifyObservers(responseModel)
                } else {
                    setChanged()
                    notifyObservers("error")
                }
            } else {
                setChanged()
                notifyObservers("error")
            }
        }
    }

    /**
     * Every failure, whatever its request code, arrives as a map whose "error" value may be null.
     */
    override fun onReceiveError(requestCode: Int, error: String?) {
        val responseModel = HashMap<String, Any?>()
        responseModel.put("error", error)
        setChanged()
        notifyObservers(responseModel)
    }

    /**
     * Parameter order is the profile id, the logged-in id, the community id, the gender and then
     * the direction. Type 0 adds "Received", 1 adds "Send", and any other value adds nothing,
     * which leaves four entries. The URL and parameters always use 20098, while from picks the
     * reply key, so passing 20099 routes the reply to smsListScroll.
     */
    fun constructedParams(
        maritId: Int, from: Int,
        type: Int
    ) {
        try {
            val paramList = ArrayList<String>()
            paramList.add(maritId.toString() + "")
            paramList.add(Constants.MATRIID)
            paramList.add(Constants.COMMUNITYID)
            paramList.add(Constants.USER_GENDER)
            if (type == 0) {
                paramList.add("Received")
            } else if (type == 1) {
                paramList.add("Send")
            }
            val featuredProfiles = RetroApiCall.getCommunicationProfiles(
                UrlGenerator.getRetrofitRequestUrlForPost(
                    20098
                ),
                WebServiceUrlParameters.getInstance()
                    .getRetroFitParameters(paramList, 20098)
            )
            mCallList.add(featuredProfiles)
            RetrofitConnect.getInstance().AddToEnqueue(featuredProfiles, this, from)
        } catch (e: Exception) {
            // A failure while building or enqueuing is only logged, and observers get no
            // notification.
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

}
