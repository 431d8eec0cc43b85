/*
 * Backs a report-abuse screen: it enqueues three kinds of Retrofit requests and tells its
 * observers about progress, errors and results by passing them typed objects (ProgressHandler,
 * DialogHandler, ErrorHandler, the request code or the parsed model). Prefill (20030) and submit
 * (20031) both call the same endpoint and are answered with a ReportAbuseModel, while 20115 is
 * parsed as a CommonParser. Each request code is passed both to the parameter builder and as the
 * enqueue tag, and that tag comes back in onReceiveResult, where it chooses how the response is
 * parsed.
 */
package com.brinora.viewmodel.reportabuse

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver

import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.data.model.ReportAbuseModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.DialogHandler
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.ProgressHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.Observable

import retrofit2.Call
import retrofit2.Response

class ReportAbuseViewModel : Observable(), ApiRequestListener, LifecycleObserver {

    var tvAbusePhone: ObservableField<String> = ObservableField<String>()
    var tvAbuseMail: ObservableField<String> = ObservableField<String>()
    lateinit var reportAbuseModel: ReportAbuseModel
    /**
     * One Retrofit service is built when the view model is created, from base URL index 1000, and
     * all three request methods share it.
     */
    private val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))

    /**
     * Progress is shown only after the call has been enqueued without an exception, so a failure
     * while building the call leaves no spinner to dismiss.
     */
    fun callAPiPreFill(urlParamslist: ArrayList<String>) {
        try {
            val LoginCall: Call<ReportAbuseModel> = RetroApiCall.getReportAbuse(UrlGenerator.getRetrofitRequestUrlForPost(9), WebServiceUrlParameters.getInstance().getRetroFitParameters(urlParamslist,20030))
            RetrofitConnect.getInstance().AddToEnqueue(LoginCall,this, 20030)
            setChanged()
            notifyObservers(ProgressHandler(true, R.string.progressmsg))
        }
        catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackLog(ex)
        }
    }

    /**
     * Unlike the other two requests, this one sends no progress notification, and its answer goes
     * to the CommonParser branch of onReceiveResult.
     */
    fun callApi(urlParamslist: ArrayList<String>) {
        try {
            val LoginCall: Call<CommonParser> = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20115), WebServiceUrlParameters.getInstance().getRetroFitParameters(urlParamslist,20115))
            RetrofitConnect.getInstance().AddToEnqueue(LoginCall,this, 20115)
        }
        catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackLog(ex)
        }
    }

    /**
     * This uses the same endpoint index 9 as the prefill call and differs only by the code 20031,
     * which tells the two answers apart when they come back.
     */
    fun callApiForSendData(urlParamslist: ArrayList<String>) {
        try {
            val LoginCall: Call<ReportAbuseModel> = RetroApiCall.getReportAbuse(UrlGenerator.getRetrofitRequestUrlForPost(9), WebServiceUrlParameters.getInstance().getRetroFitParameters(urlParamslist,20031))
            RetrofitConnect.getInstance().AddToEnqueue(LoginCall,this, 20031)
            setChanged()
            notifyObservers(ProgressHandler(true, R.string.progressmsg))
        }
        catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackLog(ex)
        }
    }

    /**
     * The clicked view is forwarded as-is, so observers decide what each click means.
     */
    fun onClickListener(view: View) {
        setChanged()
        notifyObservers(view)
    }




    /**
     * The dialog is dismissed first, then an error string of exactly "1" selects the network
     * message; null or any other value selects the service-failure message.
     */
    override fun onReceiveError(reqCode: Int, error: String?) {
        try {
            setChanged()
            notifyObservers(DialogHandler(false, ""))
            if (null != error && error == "1") {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.network_msg))
            } else {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.service_fail))
            }
        }
        catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackLog(ex)
            setChanged()
            notifyObservers(DialogHandler(false, ""))
        }
    }

    override fun onReceiveResult(reqCode: Int, response: Response<*>) {
        try {
            // prefill and submit requests both answer with a ReportAbuseModel
            if (reqCode==20031 || reqCode==20030){
                setChanged()
                notifyObservers(ProgressHandler(false, R.string.progressmsg))
                // The parsed model is stored before the request code is sent, so observers that
                // receive 20030 or 20031 read it from this field; reading the field before the
                // first such result throws, because it is lateinit.
                reportAbuseModel = RetrofitConnect.getInstance().dataConvertor(response, ReportAbuseModel::class.java) as ReportAbuseModel
                setChanged()
                notifyObservers(reqCode)
            }
            else{
                val commonParser =
                    RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java)
                setChanged()
                notifyObservers(commonParser)
            }
        }
        catch (ex: Exception) {
            // When parsing fails, observers get a dialog dismissal and a service-failure error
            // instead of the request code or model.
            ExceptionTrack.getInstance().TrackResponseCatch(ex, "" + reqCode, response)
            setChanged()
            notifyObservers(DialogHandler(false, ""))
            setChanged()
            notifyObservers(ErrorHandler(0, R.string.service_fail))
        }
    }


}
