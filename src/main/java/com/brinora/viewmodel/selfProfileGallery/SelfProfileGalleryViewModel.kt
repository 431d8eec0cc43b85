/*
 * Sends self-profile gallery requests through a single endpoint, parses every answer as a
 * CommonParser and sends it to the observers. The request type chooses the URL, the parameter set
 * and the enqueue tag, and it is kept in ReqType so observers can tell which request answered.
 */
package com.brinora.viewmodel.selfProfileGallery

import android.view.View

import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.ProgressHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.Observable

import retrofit2.Call
import retrofit2.Response

class SelfProfileGalleryViewModel : Observable(), ApiRequestListener {

    /**
     * The service is built from base URL index 20051 and reused for every request type.
     */
    private val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20051))
     /**
      * Set when a request is sent and overwritten with the returned reqCode, so it holds the type
      * of the most recent answer.
      */
     var ReqType: Int = 0
    private var mListener: ApiRequestListener = this
    /**
     * Every enqueued call is appended here.
     */
    private val mCallList: ArrayList<Call<*>> = ArrayList<Call<*>>()


    /**
     * The progress notification is sent before the call is built.
     */
    fun callRetrofitApi(requesttype: Int, urlParamslist: ArrayList<String>) {
        setChanged()
        notifyObservers(ProgressHandler(true, R.string.progressmsg))
        ReqType = requesttype
        var getSelfProfileCall = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(requesttype), WebServiceUrlParameters.getInstance().getRetroFitParameters(urlParamslist,requesttype))
        mCallList.add(getSelfProfileCall)
        RetrofitConnect.getInstance().AddToEnqueue(getSelfProfileCall, mListener, requesttype)

    }

    fun onClickListener(view:View){
        setChanged()
        notifyObservers(view)
    }



    /**
     * Every failure is reported as a network error, whatever the error string says, and the
     * request code is passed on as the ErrorHandler code.
     */
    override fun onReceiveError(reqCode: Int, error: String?) {
        try {
            setChanged()
            notifyObservers(ProgressHandler(false, R.string.progressmsg))
            setChanged()
            notifyObservers(ErrorHandler(reqCode, R.string.network_msg))
        } catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackLog(ex)
        }
    }

    override fun onReceiveResult(reqCode: Int, response: Response<*>?) {
        setChanged()
        notifyObservers(ProgressHandler(false, R.string.progressmsg))
        ReqType = reqCode
        // The response is asserted non-null, and this method has no catch, so a null response or a
        // parsing exception is not handled here.
        val commonParser = RetrofitConnect.getInstance().dataConvertor(response!!, CommonParser::class.java)
        setChanged()
        notifyObservers(commonParser)
    }
}
